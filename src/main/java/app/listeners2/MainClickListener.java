/*
 * Click handler for MainActivity: action 0 opens LockSettingActivity, and any other action closes
 * the animated search bar.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.app.lock.pattern.password.lock.activities.main.MainActivity;
import com.app.lock.pattern.password.lock.activities.setting.LockSettingActivity;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int action;

    public MainClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final int action = this.action;
        final MainActivity activity = this.activity;
        switch (action) {
            case 0: {
                activity.startActivity(new Intent(activity.getApplicationContext(), LockSettingActivity.class));
                return;
            }
            default: {
                // Makes the same animateSearchBar(false) call as the search item's collapse
                // listener, so this button and collapsing the item leave the bar in the same
                // state.
                activity.animateSearchBar(false);
            }
        }
    }
}
