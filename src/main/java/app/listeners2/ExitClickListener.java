/*
 * A single click-listener class serves ExitActivity's buttons and images. kind is fixed at
 * construction and picks the action.
 */
package app.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.lock.pattern.password.lock.activities.main.ExitActivity;

/**
 * ExitActivity's clicks: 0 (first button) leaves the app's task, 1 (second button) goes back into
 * the app, 2 to 4 (the three images) open the app's store page.
 */
public final class ExitClickListener implements View.OnClickListener {
    public final ExitActivity activity;
    public final int kind;

    public ExitClickListener(ExitActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // finishAffinity closes this activity together with every activity below it in the
                // task that shares its affinity.
                activity.finishAffinity();
                break;
            case 1:
                // Only ExitActivity closes, so the screen beneath it shows again.
                activity.finish();
                break;
            // Every kind above 1, and any negative kind, ends here. The store page is built from
            // the running package name, so it always points at this app's own id.
            default:
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                break;
        }
    }
}
