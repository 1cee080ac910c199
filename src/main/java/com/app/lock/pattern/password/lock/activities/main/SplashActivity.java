/*
 * Runs the launch screen through the BaseActivity hooks: a layout id, view setup, an empty
 * listener hook and data setup. initViews makes the window fullscreen, starts loading an
 * interstitial ad into an application-level holder, and wires the three entry controls to
 * SplashClickListener. If the "isfirst" preference says the app has been opened before, those
 * controls are hidden and a delayed route runnable is posted instead. initData starts the app-list
 * service through the LockManager singleton, starts the lock service if the stored lock state is
 * on, and runs a fade animator whose listener receives this activity. onDestroy removes the
 * pending route, so a splash closed early does not fire it.
 */
package com.app.lock.pattern.password.lock.activities.main;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import logging.AppLogger;

import com.app.lock.pattern.password.lock.LockApplication;
import com.app.lock.pattern.password.lock.R;
import com.app.lock.pattern.password.lock.activities.pwd.CreatePwdActivity;
import com.app.lock.pattern.password.lock.services.LoadAppListService;
import com.app.lock.pattern.password.lock.services.LockService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.wang.avi.AVLoadingIndicatorView;

import gesture.PreferenceStore;

import app.tasks.ActionRunnable;

import app.listeners2.SplashClickListener;
import app.listeners2.AnimatorCallbackListener;
import app.listeners2.DialogWebViewClient;
import app.listeners2.DialogClickListener;

import app.ads.AdActivityHolder;

import app.util.PermissionUtil;

import manager.LockManager;

import base.BaseActivity;

public class SplashActivity extends BaseActivity {
    public static boolean isSplashShown = false;
    public AVLoadingIndicatorView loadingIndicator;
    public TextView termsTextView, privacyTextView;
    public boolean isFirstLaunch;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public RelativeLayout letsGoLayout;
    public LockApplication lockApplication;
    public ObjectAnimator fadeAnimator;
    public final Handler routeHandler = new Handler();
    /**
     * This runnable, given this activity and code 4, is posted in initViews and removed in
     * onDestroy; the same instance must be used in both places for removeCallbacks to match.
     */
    public final ActionRunnable routeRunnable = new ActionRunnable(this, 4);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The flag is ORed into the existing attribute flags so that earlier flags are kept, and
        // setAttributes is needed to apply the changed copy to the window.
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attributes);
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        this.loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.avi);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
        this.letsGoLayout = (RelativeLayout) findViewById(R.id.letsgo);
        this.termsTextView = (TextView) findViewById(R.id.terms_and_conditions);
        this.privacyTextView = (TextView) findViewById(R.id.privacy);
        // The default is true, so a fresh install with no stored key counts as a first launch and
        // keeps the entry controls visible.
        this.isFirstLaunch = prefs.getBoolean("isfirst", true);

        lockApplication = (LockApplication) getApplication();
        AdRequest adRequest = new AdRequest.Builder().build();
        // The application is used as the context, and the load completes asynchronously in
        // AdActivityHolder, so the ad result is not tied to this activity instance.
        InterstitialAd.load(lockApplication,
                lockApplication.getResources().getString(R.string.admob_fullscreen_splash_application),
                adRequest, new AdActivityHolder(lockApplication, 0));

        letsGoLayout.setOnClickListener(new SplashClickListener(this, 0));

        termsTextView.setOnClickListener(new SplashClickListener(this, 1));

        privacyTextView.setOnClickListener(new SplashClickListener(this, 2));

        // On a first launch nothing is posted here; the visible controls are left to the click
        // listeners.
        if (!isFirstLaunch) {
            letsGoLayout.setVisibility(View.GONE);
            termsTextView.setVisibility(View.GONE);
            privacyTextView.setVisibility(View.GONE);
            loadingIndicator.setVisibility(View.VISIBLE);
            loadingIndicator.show();
            // The Handler is bound to the looper of the thread that made this activity, the main
            // thread. The runnable fires 8600 ms later, unless onDestroy removes it first.
            routeHandler.postDelayed(routeRunnable, 8600);
        }
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is checked. If PermissionUtil still reports no permission afterwards,
        // the splash logs the denial and closes.
        if (requestCode == 1)
            if (!PermissionUtil.hasPermission(this)) {
                AppLogger.log("Permission denied");
                finish();
            }
    }

    /**
     * finish is called right after the start, so the splash leaves the back stack. The transition
     * override that follows replaces the default animation with a fade.
     */
    public static void openCreatePwdActivity(SplashActivity splashActivity) {
        splashActivity.startActivity(new Intent(splashActivity, CreatePwdActivity.class));
        splashActivity.finish();
        splashActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final void initData() {
        LockManager lockManager = LockManager.getInstance();
        // The singleton's context is set to this activity before each startService call on it.
        lockManager.context = this;
        lockManager.startService(LoadAppListService.class);
        // On API 26 and above, the same service is also started through startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            startForegroundService(new Intent(this, LoadAppListService.class));


        // The lock service is started only when the stored lock state is true; a missing key
        // counts as false.
        if (PreferenceStore.getInstance().getBoolean("app_lock_state", false)) {
            lockManager = LockManager.getInstance();
            lockManager.context = this;
            lockManager.startService(LockService.class);

        }
        // No object is passed as the animator's target, so it animates no view. It still runs for
        // 1500 ms and reports its events to the listener added after start.
        this.fadeAnimator = ObjectAnimator.ofFloat(null, "alpha", 0.5f, 1.0f);
        this.fadeAnimator.setDuration(1500);
        this.fadeAnimator.start();
        this.fadeAnimator.addListener(new AnimatorCallbackListener(this, 0));
    }


    /**
     * The WebView begins loading the url before it is placed in the dialog, and
     * AlertDialog.Builder.show both creates and displays the dialog.
     */
    public final void showWebPage(String url, String title) {
        // Create an AlertDialog builder with a WebView
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        WebView webView = new WebView(this);
        webView.loadUrl(url);
        webView.setWebViewClient(new DialogWebViewClient(this, 0));
        builder.setView(webView);
        // Add a close button
        builder.setNeutralButton("Close", new DialogClickListener(this, 0));
        // Show the dialog
        builder.show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the activity's reference to the animator and the route not yet taken.
        this.fadeAnimator = null;
        routeHandler.removeCallbacks(routeRunnable);
    }
}
