/*
 * Runs when the theme screen's ad wait ends and chooses between showing the loaded interstitial
 * and going straight to the preview.
 */
package android.support.v4.media;

import android.app.ProgressDialog;
import android.content.Intent;

import com.app.lock.pattern.password.lock.activities.main.PreviewActivity;
import com.app.lock.pattern.password.lock.activities.main.ThemeActivity;

/**
 * Kind 1: the theme tap's "Ad is loading..." wait is over. Dismisses the dialog, then shows the
 * interstitial if one loaded meanwhile (its AdCallback goes on to the preview), else opens
 * PreviewActivity at once.
 */
public final class AdWaitEndRunnable implements Runnable {
    public final int kind;
    public final ThemeActivity activity;
    public final ProgressDialog dialog;

    public AdWaitEndRunnable(int kind, ThemeActivity activity, ProgressDialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Only kind 1 acts. A finishing activity is skipped, so nothing dismisses the dialog or
        // starts a screen from an activity that is going away.
        if (kind != 1 || activity.isFinishing()) {
            return;
        }
        dialog.dismiss();
        // AdActivityHolder mode 1 stores the loaded ad in this field, and stores null after a
        // failed load.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), PreviewActivity.class));
            // Finishing the theme screen takes it out of the back stack, so Back from the preview
            // does not return to it.
            activity.finish();
        }
    }
}
