/*
 * Handles SplashActivity's first-run buttons: action 0 hides the intro controls and commits
 * isfirst false without leaving the screen, and action 1 and any other action open the terms page
 * or the privacy page through showWebPage.
 */
package app.listeners2;

import android.view.View;

import com.app.lock.pattern.password.lock.activities.main.SplashActivity;

public final class SplashClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final int action;

    public SplashClickListener(SplashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final int action = this.action;
        final SplashActivity activity = this.activity;
        switch (action) {
            case 0: {
                activity.letsGoLayout.setVisibility(View.GONE);
                activity.termsTextView.setVisibility(View.GONE);
                activity.privacyTextView.setVisibility(View.GONE);
                // Replaces the activity's prefsEditor with a new editor from prefs before the flag
                // is written.
                activity.prefsEditor = activity.prefs.edit();
                activity.prefsEditor.putBoolean("isfirst", false);
                activity.prefsEditor.commit();
                return;
            }
            case 1: {
                // There is no connectivity check here, unlike SplashActivity1; exceptions from
                // showWebPage are swallowed with no message.
                try {
                    activity.showWebPage("http://apps.example/moreapps/terms-and-conditions.html", "Terms and Conditions");
                } catch (Exception ex) {

                }
                return;
            }
            default: {
                try {
                    activity.showWebPage("http://apps.example/moreapps/privacy-policy.html", "Privacy Policy");
                } catch (Exception ex) {

                }
            }
        }
    }
}
