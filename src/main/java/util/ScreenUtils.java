/*
 * Reads the system status bar height through the platform's public dimension resource name.
 */
package util;

import android.content.Context;
import android.content.res.Resources;

public final class ScreenUtils {

    /**
     * The system status bar height in pixels, 0 when the platform does not define it.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no such resource exists.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
