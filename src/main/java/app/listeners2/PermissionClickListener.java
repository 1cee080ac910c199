/*
 * Handles the buttons of the Condition permission screen, with one listener per button chosen by
 * kind. Kind 0 closes the screen, kind 1 opens the usage-access settings, and kind 2 requests the
 * draw-over-other-apps permission or a vendor permission editor. Any other kind opens a
 * manufacturer auto-start screen, or MainActivity on other devices, and then finishes.
 * Vendor-specific launches are wrapped in try blocks that swallow exceptions, because those
 * components exist only on some devices.
 */
package app.listeners2;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.app.lock.pattern.password.lock.activities.main.Condition;
import com.app.lock.pattern.password.lock.activities.main.MainActivity;
import com.google.android.gms.internal.measurement.o0_2;

import java.util.List;

/**
 * Click listener of the permission screen's buttons.
 */
public final class PermissionClickListener implements View.OnClickListener {

    private final int kind;
    /**
     * The screen that owns the buttons. It serves as Context and launcher for most intents and
     * toasts; one manufacturer branch launches through its activity field instead.
     */
    private final Condition condition;

    public PermissionClickListener(Condition condition, int kind){
        this.kind = kind;
        this.condition = condition;
    }
    @Override
    public void onClick(View view) {
        switch (kind){
            case 0:
               condition.finish();
               break;
            case 1:
                // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS mean the settings screen is not
                // kept once the user leaves it and does not show in recents.
                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                condition.startActivity(intent);
                condition.openToastDisplay();
                break;
            case 2:
                // For one manufacturer, four listed models get an unsupported-device toast and no
                // intent. Every other model of that maker gets the vendor permission editor for
                // this package, with any launch error ignored. Other makers fall through to the
                // standard overlay check.
                if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)){
                    if ("2302EPCC4I".equalsIgnoreCase(Build.MODEL)){
                        Toast.makeText(condition.getApplicationContext(),"Your Device is Not Support This Time", Toast.LENGTH_LONG).show();
                    }else if ("220733SFG".equalsIgnoreCase(Build.MODEL)){
                        Toast.makeText(condition.getApplicationContext(),"Your Device is Not Support This Time", Toast.LENGTH_LONG).show();
                    }else if ("23028RN4DI".equalsIgnoreCase(Build.MODEL)){
                        Toast.makeText(condition.getApplicationContext(),"Your Device is Not Support This Time", Toast.LENGTH_LONG).show();
                    }else if ("220733SPH".equalsIgnoreCase(Build.MODEL)){
                        Toast.makeText(condition.getApplicationContext(),"Your Device is Not Support This Time", Toast.LENGTH_LONG).show();
                    }else {
                        try {
                            Intent permEditorIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                            permEditorIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                            permEditorIntent.putExtra("extra_pkgname", condition.getPackageName());
                            condition.startActivity(permEditorIntent);
                        } catch (Exception unused) {
                        }
                    }
                } else if (!Settings.canDrawOverlays(condition.getApplicationContext())) {
                    // Only reached while the overlay permission is missing. The package URI opens
                    // this app's own settings page, and the result returns to the activity's
                    // onActivityResult with request code 1239.
                    intent = new Intent (Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + condition.getPackageName()));

                    condition.startActivityForResult(intent, 1239);
                    condition.openToastDisplay();
                }
                condition.autoStartView.getVisibility();
                break;
            default:
                // Two manufacturers get their own auto-start management screens; every other
                // device is sent to MainActivity instead.
                String manufacturer = Build.MANUFACTURER;
                if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                    condition.openToastDisplay();
                    try {
                        Intent intent1 = new Intent();
                        intent1.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                        // Checks that some activity resolves the explicit component before
                        // starting it, so a missing security app logs an error instead of
                        // throwing.
                        List<ResolveInfo> list =  condition.getPackageManager().queryIntentActivities(intent1, PackageManager.MATCH_DEFAULT_ONLY);
                        boolean isIntentAvailable = list.size() > 0;
                        if (isIntentAvailable) {
                            condition.startActivity(intent1);
                        } else {
                            int ignored = o0_2.h;
                            Log.e("o0", "Intent is not available!");
                        }
                    } catch (Exception unused) {
                    }
                } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                    condition.openToastDisplay();
                    // Tries three component names in turn, each failure moving on to the next. If
                    // the last one also fails, the stack trace of the second failure is printed.
                    try {
                        Intent intent1 = new Intent();
                        intent1.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"));
                        condition.activity.startActivity(intent1);
                    } catch (Exception e) {

                        try {
                            Intent intent1 = new Intent();

                            intent1.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                            condition.activity.startActivity(intent1);
                        } catch (Exception e1) {
                            try {
                                Intent intent1 = new Intent();
                                intent1.setClassName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");
                                condition.activity.startActivity(intent1);
                            } catch (Exception ignored2) {
                                e1.printStackTrace();
                            }
                        }
                    }
                } else {
                    condition.startActivity(new Intent(condition, MainActivity.class));
                }
                // Whatever canDrawOverlays returns, the screen is finished by the call that
                // follows the check.
                final boolean canDrawOverlays = Settings.canDrawOverlays(condition.getApplicationContext());
                if (canDrawOverlays) {
                   condition.finish();
                }
                condition.finish();
                break;
        }
    }

}
