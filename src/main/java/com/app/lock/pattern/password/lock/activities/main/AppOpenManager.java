/*
 * Keeps one app open ad cached and shows it when the whole process returns to the foreground. The
 * constructor registers the object for per-activity callbacks, which keep currentActivity pointing
 * at the last started or resumed activity, and with the process lifecycle, whose ON_START event
 * reaches onStart. onStart either shows the cached ad over currentActivity or, when no fresh ad is
 * cached, starts a new load whose result goes to an AppOpenLoadCallback built with this manager.
 * The static flags isShowingAd and shouldShowAd are shared by all instances, and a false
 * shouldShowAd skips exactly one show.
 */
package com.app.lock.pattern.password.lock.activities.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.app.lock.pattern.password.lock.LockApplication;
import com.app.lock.pattern.password.lock.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.listeners2.AdCallback;
import app.listeners2.AppOpenLoadCallback;

/** Loads and shows app open ads. */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Set by onActivityStarted and onActivityResumed and set to null by onActivityDestroyed;
     * onStart reads its class name and shows the ad over it.
     */
    @SuppressLint("StaticFieldLeak")
    public Activity currentActivity;

    public static boolean isShowingAd;
    public final LockApplication application;
    public AppOpenAd appOpenAd = null;
    /**
     * Start of the 4-hour freshness window, in wall-clock milliseconds; this class only reads it.
     */
    public long loadTime = 0;
    /**
     * When false, the next foreground start shows nothing and sets it back to true.
     */
    public static boolean shouldShowAd = true;
    /**
     * Replaced on every load request and built with this manager.
     */
    public AppOpenLoadCallback loadCallback;

    /**
     * Constructor.
     */
    public AppOpenManager(LockApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // The process lifecycle sends ON_START once when the app as a whole comes to the
        // foreground, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Requests a new app open ad unless a fresh one is already loaded.
     */
    public void loadAd() {
        // An ad older than 4 hours counts as unavailable, so a new load then replaces it.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenLoadCallback(this);
        AdRequest request = new AdRequest.Builder().build();
        // The ad unit id comes from string resources, and the result arrives later through
        // loadCallback instead of being returned.
        AppOpenAd.load(application, application.getString(R.string.admob_AppopenAd), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // Needs both a cached ad and a load time within the last 4 hours.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        // Example: an ad loaded 3.5 hours ago gives 12,600,000 ms, which is under 4 × 3,600,000 =
        // 14,400,000, so it is still fresh; at exactly 4 hours it is stale because the comparison
        // is strict.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // A show already in progress, or no fresh ad, sends control to the else branch, which
        // requests a load.
        if (!isShowingAd && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback =
                    new AdCallback(this, 0);

            if (shouldShowAd) {
                String classname = currentActivity.getComponentName().getClassName();
                // The two splash screens are compared by full class name, and the ad is held back
                // on them while shouldShowAd stays true, so a later foreground start can still
                // show it.
                if (classname.equals("com.app.lock.pattern.password.lock.activities.main.SplashActivity1") || classname.equals("com.app.lock.pattern.password.lock.activities.main.SplashActivity")) {
                    shouldShowAd = true;
                } else {
                    // The callback is attached before show so that the ad's full-screen events
                    // reach AdCallback.
                    appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                    appOpenAd.show(currentActivity);
                }
            } else {
                // Uses up the one-time suppression.
                shouldShowAd = true;
            }
        } else {
            loadAd();
        }
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
