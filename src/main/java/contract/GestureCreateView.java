/*
 * Callbacks a pattern-creation screen implements for PreferenceStore; updateStage calls setStage,
 * setTipText and setPatternValid in that order, then at most one of the clearing, warning,
 * resetting or saving methods.
 */
package contract;

import java.util.ArrayList;

import stage.LockStage;

/**
 * A screen on which a new pattern is drawn, driven by PreferenceStore's stage machine.
 */
public interface GestureCreateView {
    void onPatternStart();

    void onPatternError();

    void onPatternRestart();

    void showMessage(String message);

    void setStage(LockStage stage);

    void setTipText(int tipTextId);

    void setPatternValid(boolean valid);

    void setChosenPattern(ArrayList pattern);

    void resetPattern();

    void clearChosenPattern();

    void showWrongPattern();

    void savePatternAndFinish();
}
