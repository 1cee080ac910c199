/*
 * Handles the rating screen's two buttons using the rating that RatingChangeListener stores in the
 * static RateMe.rating. Action 0 clears that rating and closes the screen. Any other action acts
 * on the rating: no rating shows a prompt, a low rating records the feedback and closes, and a top
 * rating sends the user to the Play Store listing and marks the app as rated.
 */
package app.listeners2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.app.lock.pattern.password.lock.activities.main.AppOpenManager;
import com.app.lock.pattern.password.lock.activities.main.RateMe;

public final class RateDialogClickListener implements View.OnClickListener {
    public final RateMe rateMe;
    public final int action;

    public RateDialogClickListener(RateMe rateMe, int action) {
        this.action = action;
        this.rateMe = rateMe;
    }

    @Override
    public final void onClick(View view) {
        final int action = this.action;
        final RateMe rateMe = this.rateMe;
        switch (action) {
            case 0: {
                // Resets the shared static so a later RateMe screen starts with no rating.
                RateMe.rating = 0.0f;
                rateMe.finish();
                return;
            }
            default: {
                float rating = RateMe.rating;
                // Zero means no star was picked, so the screen stays open until the user chooses
                // one.
                if (rating == 0.0f) {
                    Toast.makeText(rateMe.getApplicationContext(), "Please give us your valuble feedback", Toast.LENGTH_LONG).show();
                } else if (rating <= 4.5d) {
                    Toast.makeText(rateMe.getApplicationContext(), "Thank you for your feedback.We will look into this", Toast.LENGTH_LONG).show();
                    rateMe.prefsEditor.putBoolean("isRated", false);
                    rateMe.prefsEditor.commit();
                    rateMe.finish();
                } else {
                    // Clears the AppOpenManager flag before the store page is opened.
                    AppOpenManager.shouldShowAd = false;
                    rateMe.finish();
                    try {
                        rateMe.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + rateMe.getPackageName())));
                        rateMe.prefsEditor.putBoolean("isRated", true);
                        // Stores 20 under the rate key alongside isRated true; in the try block
                        // these are committed only after startActivity returns without throwing.
                        rateMe.prefsEditor.putInt("rate", 20);
                        rateMe.prefsEditor.commit();
                    } catch (ActivityNotFoundException e) {
                        rateMe.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + rateMe.getPackageName())));
                        rateMe.prefsEditor.putBoolean("isRated", true);
                        rateMe.prefsEditor.putInt("rate", 20);
                        rateMe.prefsEditor.commit();
                    }
                }
            }
        }
    }
}
