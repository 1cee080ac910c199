/*
 * Static helpers: two names for one usage-access check through AppOpsManager, a cheap blur by
 * scaling down and back up, and a setter for a scaled bitmap as a view background.
 */
package app.util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Process;
import android.view.View;

/**
 * Usage-access check, and the blurred background of the lock screen.
 */
public final class PermissionUtil {

    /**
     * True when usage access (needed to see the foreground app) is granted.
     */
    public static boolean isUsageAccessGranted(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow reports without throwing. Only MODE_ALLOWED counts, so MODE_DEFAULT,
        // where the permission grant decides, reads as not granted.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean hasPermission(Context context) {
        // Forwards to the usage-access check, so both methods always give the same answer.
        return isUsageAccessGranted(context);
    }

    /**
     * A blurred copy: scaled down to an eighth and back up with filtering.
     */
    public static Bitmap blur(Bitmap bitmap) {
        // Math.max keeps each side at least 1 pixel, because 5 / 8 is 0 and createScaledBitmap
        // rejects a size of 0. For example, 1080x1920 becomes 135x240 and is then filtered back to
        // full size.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 8), Math.max(1, bitmap.getHeight() / 8), true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }

    /**
     * Sets bitmap, scaled to width x height, as the view's background; a size of 0 throws
     * IllegalArgumentException.
     */
    public static void applyBackground(Activity activity, Bitmap bitmap, View view, int width, int height) {
        // The bitmap is rescaled before wrapping, so the drawable's own size is width x height.
        view.setBackground(new BitmapDrawable(activity.getResources(), Bitmap.createScaledBitmap(bitmap, width, height, true)));
    }
}
