/*
 * Each stage pairs a tip string resource with an input flag; updateStage applies both, and only
 * ChoiceConfirmed turns input off, so nothing can be drawn while the pattern is saved.
 */
package stage;

import com.app.lock.pattern.password.lock.R;

/**
 * Steps of drawing a new pattern: the tip shown at each and whether the view takes input.
 */
public enum LockStage {
    Introduction(R.string.pattern_draw_new, true),
    ChoiceTooShort(R.string.pattern_too_short, true),
    NeedToConfirm(R.string.pattern_draw_again, true),
    ConfirmWrong(R.string.pattern_try_again, true),
    ChoiceConfirmed(R.string.pattern_saved, false);

    public final int tipTextId;
    public final boolean patternEnabled;

    LockStage(int tipTextId, boolean patternEnabled) {
        this.tipTextId = tipTextId;
        this.patternEnabled = patternEnabled;
    }
}
