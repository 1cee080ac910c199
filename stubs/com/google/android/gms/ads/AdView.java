// Stand-in for the AdMob SDK's AdView: no ad server here, it shows nothing and every load
// ends in the listener's onAdFailedToLoad, posted on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Setting a second unit id just overwrites the first here, unlike the AdMob SDK, which throws
     * IllegalStateException.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Setting a second size just overwrites the first here, unlike the AdMob SDK, which throws
     * IllegalStateException.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    // The listener is read when the failure is delivered, so one set after loadAd still hears it.
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(AdRequest.NO_FILL);
            }
        });
    }
}
