/*
 * Broadcast receiver tied to one GestureUnlockActivity, which it finishes when the matching action
 * arrives.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.lock.pattern.password.lock.activities.lock.GestureUnlockActivity;

/**
 * Closes the lock screen when the app is unlocked elsewhere ("finish_unlock_this_app").
 */
public final class FinishReceiver extends BroadcastReceiver {
    public final GestureUnlockActivity activity;

    public FinishReceiver(GestureUnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the constant keeps a null action from throwing. Any other action is
        // ignored, so a wider filter would not close the screen by mistake.
        if ("finish_unlock_this_app".equals(intent.getAction())) {
            activity.finish();
        }
    }
}
