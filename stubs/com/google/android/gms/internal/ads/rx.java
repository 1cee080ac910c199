// Stand-in for the AdMob SDK's internal logger: writes to logcat.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class rx {
    public static void zze(String message) {
        Log.d("Ads", message);
    }

    public static void zzh(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void zzk(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
