/*
 * Converts density-independent sizes to pixels and reads drawable sizes through the context's
 * resources.
 */
package utils;

import android.content.Context;

/**
 * Size helpers of the floating menu.
 */
public final class SizeUtils {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 1 dp at density 1.5 gives 2
        // px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Intrinsic width in pixels of a drawable resource.
     */
    public static int getDrawableWidth(Context context, int resId) {
        return context.getResources().getDrawable(resId).getIntrinsicWidth();
    }
}
