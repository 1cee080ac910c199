// Stand-in for the AdMob SDK's AdLoadCallback. There is no ad server here: fail() tells a callback,
// on the main looper as a real asynchronous load would, that its load failed.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public static void fail(AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(AdRequest.NO_FILL));
    }
}
