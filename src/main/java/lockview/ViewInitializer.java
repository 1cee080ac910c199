/*
 * Pads the lock layout's top by the status bar height when built; left, right and bottom padding
 * become zero.
 */
package lockview;

import com.app.lock.pattern.password.lock.activities.lock.GestureUnlockActivity;

import util.ScreenUtils;

/**
 * Puts the lock screen's content below the transparent status bar it draws under.
 */
public final class ViewInitializer {

    public ViewInitializer(GestureUnlockActivity activity) {
        activity.unlockLayout.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
    }
}
