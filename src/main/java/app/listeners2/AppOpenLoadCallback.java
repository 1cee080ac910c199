/*
 * Receives the result of an app-open ad load. On success it stores the ad and its arrival time in
 * the AppOpenManager passed in; a failed load leaves the manager's fields unchanged.
 */
package app.listeners2;

import com.app.lock.pattern.password.lock.activities.main.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

 public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    private final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager){
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        super.onAdLoaded(ad);
        manager.appOpenAd = ad;
        // loadTime is in milliseconds since the epoch, as returned by Date.getTime.
        manager.loadTime = (new Date()).getTime();
    }
}
