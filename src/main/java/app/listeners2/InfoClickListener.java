/*
 * Turns InfoActivity button clicks into navigation by an action code: most codes start another
 * activity, one dismisses the exit dialog, and the fallback closes the search bar. Each intent
 * names its target class through the application context, but InfoActivity itself starts it.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.app.lock.pattern.password.lock.activities.main.ExitActivity;
import com.app.lock.pattern.password.lock.activities.main.InfoActivity;
import com.app.lock.pattern.password.lock.activities.main.MainActivity;
import com.app.lock.pattern.password.lock.activities.main.ThemeActivity;
import com.app.lock.pattern.password.lock.activities.setting.LockSettingActivity;

public final class InfoClickListener implements View.OnClickListener {
    public final InfoActivity activity;
    public final int action;

    public InfoClickListener(InfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final int action = this.action;
        final InfoActivity activity = this.activity;
        // Codes 2 and 3 both open MainActivity; 0 opens ExitActivity, 4 opens ThemeActivity, 5
        // opens LockSettingActivity, and any other value, negative ones included, closes the
        // search bar.
        switch (action) {
            case 0: {
                activity.startActivity(new Intent(activity.getApplicationContext(), ExitActivity.class));
                return;
            }
            case 1: {
                // Only dismisses the dialog; this code starts no activity.
                activity.exitDialog.dismiss();
                return;
            }
            case 2: {
                activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
                return;
            }
            case 3: {
                activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
                return;
            }
            case 4: {
                activity.startActivity(new Intent(activity.getApplicationContext(), ThemeActivity.class));
                return;
            }
            case 5: {
                activity.startActivity(new Intent(activity.getApplicationContext(), LockSettingActivity.class));
                return;
            }
            default: {
                activity.animateSearchBar(false);
                return;
            }
        }
    }
}
