/*
 * Links one LockPatternView to an OnPatternListener; the view calls these methods as a gesture
 * starts, is cleared or ends, and only the end is passed on.
 */
package helper;

import com.app.lock.pattern.password.lock.widget.LockPatternView;

import java.util.List;

import pattern.GesturePoint;
import patternlock.OnPatternListener;

/**
 * Listener of one LockPatternView: hands each finished drawing to callback.
 */
public final class PatternHelper {
    public final LockPatternView view;
    public OnPatternListener callback;

    public PatternHelper(LockPatternView view) {
        this.view = view;
    }

    // The screens act on finished drawings only; the view itself resets its colour on a start.
    public void onPatternStart() {
    }

    public void onPatternCleared() {
    }

    public void onPatternDetected(List<GesturePoint> pattern) {
        // A drawing finished before callback is set is dropped.
        if (callback != null) {
            callback.onPatternComplete(pattern);
        }
    }
}
