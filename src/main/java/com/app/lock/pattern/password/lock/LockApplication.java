/*
 * Sets up the process when the application is created: it publishes itself as the static instance,
 * points the logger at this context and its cache directory, installs the crash handler, fills in
 * the shared preference store, creates the pending list, and starts the app-open manager and push
 * registration.
 */
package com.app.lock.pattern.password.lock;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.app.lock.pattern.password.lock.activities.main.AppOpenManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import crash.CrashHandler;

import gesture.PreferenceStore;

import java.util.ArrayList;

import logging.AppLogger;

import org.litepal.LitePalApplication;

import push.PushRegistry;

public class LockApplication extends LitePalApplication {
    public InterstitialAd fullScreenAd;
    public static LockApplication instance;
    public static ArrayList pendingList;
    @Override
    public final void onCreate(){
        super.onCreate();
        instance = this;
        AppLogger.appContext = this;
        AppLogger.cacheDir = getCacheDir().getPath();
        // The check comes first so that a CrashHandler already installed is not replaced.
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        }
        PreferenceStore store = PreferenceStore.getInstance();
        if (store.context == null) {
            store.context = instance;
        }
        // This runs after the context check above, because the preferences are read from
        // store.context.
        if (store.preferences == null) {
            store.preferences = PreferenceManager.getDefaultSharedPreferences(store.context);
        }
        pendingList = new ArrayList();
        new AppOpenManager(this);
        ((com.onesignal.internal.c_2) PushRegistry.service.getValue()).initWithContext(this, "YOUR_ONESIGNAL_APP_ID");
    }

}
