/*
 * Unlock screen for this app itself, opened with a pattern. initViews finds the views and pads the
 * top layout for the status bar. initData, which needs those views, reads the locked package and
 * the launch source from the intent, hooks the pattern view to a PatternHelper whose callback is a
 * MultiTypeListener, reads the password-set flag and wires the forgot-password icon to a
 * ClickDispatcher. The back key does nothing.
 */
package com.app.lock.pattern.password.lock.activities.lock;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.callbacks.MultiTypeListener;
import app.listeners.ClickDispatcher;
import app.tasks.ActionRunnable;

import base.BaseActivity;

import com.app.lock.pattern.password.lock.R;
import com.app.lock.pattern.password.lock.widget.LockPatternView;

import gesture.GestureKeyStore;

import helper.PatternHelper;

import util.ScreenUtils;

import manager.LockInfoManager;

public class GestureSelfUnlockActivity extends BaseActivity {

    public ImageView forgotPasswordIcon;
    public LockPatternView patternView;
    public GestureKeyStore gestureKeyStore;
    public SharedPreferences preferences;
    public LockInfoManager lockInfoManager;
    public String lockedPackage;
    public String actionFrom;
    public Boolean openInfoAfterUnlock;
    public RelativeLayout topLayout;

    /**
     * Uses patternView and forgotPasswordIcon, which initViews looks up, so initViews must have
     * run first or these calls hit null.
     */
    @Override
    public final void initData() {
        this.lockInfoManager = new LockInfoManager(this);
        // getStringExtra yields null when the launching intent lacks either extra.
        this.lockedPackage = this.getIntent().getStringExtra("lock_package_name");
        this.actionFrom = this.getIntent().getStringExtra("lock_from");

        this.gestureKeyStore = new GestureKeyStore(this);
        PatternHelper patternListener = new PatternHelper(this.patternView);
        patternListener.callback = new MultiTypeListener(this, 1);
        this.patternView.setOnPatternListener(patternListener);
        this.patternView.setTactileFeedbackEnabled(true);

        this.preferences = this.getSharedPreferences("MyPreferences", MODE_PRIVATE);
        this.preferences.edit();
        // False when the key has never been written.
        this.openInfoAfterUnlock = preferences.getBoolean("is_password_set", false);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.forgotPasswordIcon.setOnClickListener(new ClickDispatcher(this, 0));
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        this.patternView = (LockPatternView) this.findViewById(R.id.unlock_lock_view);
        this.topLayout = (RelativeLayout) this.findViewById(R.id.top_layout);
        this.forgotPasswordIcon = (ImageView) this.findViewById(R.id.frgtpwd);
        // Keeps the top layout's content below the status bar.
        topLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_gesture_self_unlock;
    }

    @Override
    public final void setupListeners() {
    }
    public int failedCount;
    public final ActionRunnable resetPatternRunnable = new ActionRunnable(this, 2);

    /**
     * failedCount starts at zero for each new screen.
     */
    public GestureSelfUnlockActivity() {
        this.failedCount = 0;
    }

    /**
     * Empty and with no super call, so the back key leaves this screen open.
     */
    @Override
    public final void onBackPressed() {
    }
}
