/*
 * Serves two roles depending only on how an object was built: preference reads and writes for the
 * app-wide instance, and pattern-creation stages for an instance bound to a screen. The stage
 * methods cast owner to GestureCreateView, so they work only on an instance made with such a view.
 * The preference methods need preferences assigned first. handlePatternInput picks the next stage
 * from a finished drawing, and updateStage pushes that stage to the view.
 */
package gesture;

import android.content.Context;
import android.content.SharedPreferences;

import contract.GestureCreateView;

import java.util.ArrayList;
import java.util.List;

import stage.LockStage;

/**
 * getInstance() is the app-wide store over the default preferences (filled by LockApplication).
 * Built as new PreferenceStore(2, context, view), it is the stage machine of drawing a new
 * pattern on that GestureCreateView.
 */
public final class PreferenceStore {
    /**
     * Once set back to null, the next getInstance call builds a new store whose preferences is
     * null again.
     */
    public static PreferenceStore instance;
    public final int kind;
    public Context context;
    public SharedPreferences preferences;
    public final Object owner;

    public PreferenceStore(int kind, Context context, Object owner) {
        this.kind = kind;
        this.context = context;
        this.owner = owner;
    }

    /**
     * The singleton has no context or owner, and its preferences stays null until assigned from
     * outside; the reads and writes below throw NullPointerException before that.
     */
    public static synchronized PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore(0, null, null);
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    /**
     * Moves the view to stage: its tip, whether it takes input, and the stage's action.
     */
    public void updateStage(LockStage stage) {
        GestureCreateView view = (GestureCreateView) owner;
        view.setStage(stage);
        view.setTipText(stage.tipTextId);
        view.setPatternValid(stage.patternEnabled);
        // Input is switched on or off before the stage action runs, so ChoiceConfirmed stops new
        // touches before the pattern is saved.
        switch (stage) {
            case Introduction:
                view.clearChosenPattern();
                break;
            case ChoiceTooShort:
            case ConfirmWrong:
                view.showWrongPattern();
                break;
            case NeedToConfirm:
                view.resetPattern();
                break;
            case ChoiceConfirmed:
                view.savePatternAndFinish();
                break;
        }
    }

    /**
     * A finished drawing at stage: under 4 dots is refused; a first valid one is kept as chosen
     * and must be drawn again; the second must equal chosen.
     */
    public void handlePatternInput(ArrayList pattern, List chosen, LockStage stage) {
        if (stage == LockStage.NeedToConfirm || stage == LockStage.ConfirmWrong) {
            // Here the drawing is only compared, never length-checked: ArrayList.equals matches
            // size and elements in order, and GesturePoint objects are shared, so the same dots in
            // the same order match while another order does not.
            updateStage(pattern.equals(chosen) ? LockStage.ChoiceConfirmed : LockStage.ConfirmWrong);
        } else if (stage != LockStage.ChoiceConfirmed) {
            // ChoiceConfirmed ignores drawings; any other stage treats one as a new first choice:
            // 3 dots gives ChoiceTooShort, while 4 or more are copied as the chosen pattern and
            // NeedToConfirm follows.
            if (pattern.size() < 4) {
                updateStage(LockStage.ChoiceTooShort);
            } else {
                ((GestureCreateView) owner).setChosenPattern(new ArrayList(pattern));
                updateStage(LockStage.NeedToConfirm);
            }
        }
    }
}
