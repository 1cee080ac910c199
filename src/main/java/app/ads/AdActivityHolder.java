/*
 * Routes the result of one interstitial load into the field of whichever owner started it, chosen
 * by mode. A loaded ad also gets a content callback.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.app.lock.pattern.password.lock.LockApplication;
import com.app.lock.pattern.password.lock.activities.main.ThemeActivity;
import com.app.lock.pattern.password.lock.activities.setting.LockSettingActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.listeners2.AdCallback;

/**
 * Interstitial load callback. Mode 0: the splash ad, kept in LockApplication (the splash sets its
 * callback when it shows it); 1: ThemeActivity's ad (AdCallback kind 2); 2: LockSettingActivity's
 * ad (AdCallback kind 3). A failed load leaves the holder's ad null.
 */
public final class AdActivityHolder extends InterstitialAdLoadCallback {
    public final Object activity;
    public final int mode;

    public AdActivityHolder(Object activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        store(ad);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        store(null);
    }

    /**
     * Both load outcomes pass through here, so a failed load clears any earlier ad of the same
     * owner instead of leaving an old one in place.
     */
    private void store(InterstitialAd ad) {
        switch (mode) {
            case 0:
                ((LockApplication) activity).fullScreenAd = ad;
                // Returns before the callback step, so mode 0 never builds an AdCallback here; the
                // splash screen sets its own when it shows the ad.
                return;
            case 1:
                ((ThemeActivity) activity).interstitialAd = ad;
                break;
            // Every mode other than 0 and 1 is cast to LockSettingActivity, so the owner passed in
            // must match the mode.
            default:
                ((LockSettingActivity) activity).interstitialAd = ad;
        }
        if (ad != null) {
            // mode + 1 turns mode 1 into AdCallback kind 2 and mode 2 into kind 3. The holder
            // itself is passed, and its activity field names the owner.
            ad.setFullScreenContentCallback(new AdCallback(this, mode + 1));
        }
    }
}
