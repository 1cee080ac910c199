/*
 * Handles the two buttons of a battery-optimization dialog shown over InfoActivity: action 0 only
 * dismisses the dialog, and any other action also opens the system battery-optimization screen for
 * this app.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import com.app.lock.pattern.password.lock.activities.main.InfoActivity;

public final class BatteryOptimizationClickListener implements View.OnClickListener {
    public final InfoActivity context;
    public final Dialog dialog;
    public final int action;

    public BatteryOptimizationClickListener(InfoActivity context, Dialog dialog, int action) {
        this.action = action;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final int action = this.action;
        final Dialog dialog = this.dialog;
        switch (action) {
            case 0: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                Intent intent = new Intent();
                InfoActivity context = this.context;
                String packageName = context.getApplicationContext().getPackageName();
                // If the package is already exempt, this opens the general optimization settings
                // list; otherwise it asks the system to exempt this package directly, and that
                // request needs a package: URI that names the app.
                if (((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isIgnoringBatteryOptimizations(packageName)) {
                    intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                } else {
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + packageName));
                }
                context.startActivity(intent);
            }
        }
    }
}
