/*
 * Refreshes the app list of the activity that showed a dialog once that dialog is dismissed; kind
 * 0 treats the target as an InfoActivity, and any other kind treats it as a MainActivity.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.app.lock.pattern.password.lock.activities.main.InfoActivity;
import com.app.lock.pattern.password.lock.activities.main.MainActivity;
import base.BaseActivity;

public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final BaseActivity target;
    /**
     * Chooses the cast in onDismiss: 0 means InfoActivity, anything else means MainActivity, and a
     * target of the wrong type throws ClassCastException.
     */
    public final int kind;

    public ActivityDismissListener(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        final int kind = this.kind;
        final BaseActivity target = this.target;
        switch (kind) {
            case 0: {
                ((InfoActivity)target).appLoader.refresh();
                return;
            }
            default: {
                ((MainActivity)target).appLoader.refresh();
            }
        }
    }
}
