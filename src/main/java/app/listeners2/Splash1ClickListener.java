/*
 * Handles SplashActivity1's first-run buttons. Action 0 hides the intro controls, records that the
 * first run is done and moves on to SplashActivity. Action 1 and any other action open the terms
 * page or the privacy page through showWebPage, but only when a network is available; otherwise
 * they show a toast.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.app.lock.pattern.password.lock.activities.main.SplashActivity;
import com.app.lock.pattern.password.lock.activities.main.SplashActivity1;

import ads.AdUtils;

public final class Splash1ClickListener implements View.OnClickListener {
    public final SplashActivity1 activity;
    public final int action;

    public Splash1ClickListener(SplashActivity1 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final int action = this.action;
        final SplashActivity1 activity = this.activity;
        switch (action) {
            case 0: {
                activity.letsGoLayout.setVisibility(View.GONE);
                activity.termsTextView.setVisibility(View.GONE);
                activity.privacyTextView.setVisibility(View.GONE);
                // Takes a new editor from prefs before writing, and commit() saves isfirst false
                // synchronously before SplashActivity is started.
                activity.prefsEditor = activity.prefs.edit();
                activity.prefsEditor.putBoolean("isfirst", false);
                activity.prefsEditor.commit();
                // SplashClickListener's action 0 stops at saving the flag; this listener also
                // starts SplashActivity.
                activity.startActivity(new Intent(activity, SplashActivity.class));
                return;
            }
            case 1: {
                // Checks connectivity first, so an offline user gets a toast rather than a page
                // call.
                if (AdUtils.isNetworkAvailable(activity.getApplicationContext())) {
                    try {
                        activity.showWebPage("http://apps.example/moreapps/terms-and-conditions.html", "Terms and Conditions");
                    } catch (Exception ignored) {

                    }
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please Connect to Internet", Toast.LENGTH_LONG).show();
                }
                return;
            }
            default: {
                if (AdUtils.isNetworkAvailable(activity.getApplicationContext())) {
                    try {
                        activity.showWebPage("http://apps.example/moreapps/privacy-policy.html", "Privacy Policy");
                    } catch (Exception ignored) {

                    }
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please Connect to Internet", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
