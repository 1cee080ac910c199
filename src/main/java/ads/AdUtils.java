/*
 * Answers whether the device currently has a connected active network, using ConnectivityManager;
 * checkAds forwards to the same check.
 */
package ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network check for pages and ads.
 */
public final class AdUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no default network, so that case reads as
        // false instead of throwing.
        return info != null && info.isConnected();
    }

    /**
     * Ads are requested only with a network.
     */
    public static boolean checkAds(Context context) {
        return isNetworkAvailable(context);
    }
}
