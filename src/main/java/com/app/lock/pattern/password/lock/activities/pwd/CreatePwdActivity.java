/*
 * Screen where the user draws a new unlock pattern. initViews binds the pattern view, tip and
 * reset button, pads the top layout by the status bar height, loads a banner ad and asks for
 * notification permission on API 33 and above. initData creates the PreferenceStore presenter and
 * the GestureKeyStore, and sends pattern events from the view through PatternHelper to
 * MultiTypeListener mode 6. The GestureCreateView callbacks update the tip, the stage, the stored
 * pattern and the view's display mode. savePatternAndFinish stores the pattern, sets two
 * preference flags, starts LockService and moves on to PasswordRecoverSetActivity.
 */
package com.app.lock.pattern.password.lock.activities.pwd;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.lock.pattern.password.lock.R;
import com.app.lock.pattern.password.lock.activities.main.PasswordRecoverSetActivity;
import com.app.lock.pattern.password.lock.services.LockService;
import com.app.lock.pattern.password.lock.widget.LockPatternView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import gesture.GestureKeyStore;
import gesture.PreferenceStore;

import patternlock.DisplayMode;

import app.tasks.ActionRunnable;

import helper.PatternHelper;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.MultiTypeListener;

import base.BaseActivity;

import stage.LockStage;

import util.ScreenUtils;

import manager.LockManager;

import contract.GestureCreateView;

public class CreatePwdActivity extends BaseActivity implements View.OnClickListener, GestureCreateView {

    public LockPatternView lockPatternView;
    public TextView lockTip;
    public TextView resetButton;
    /**
     * Raw list that stays null until setChosenPattern is called; savePatternAndFinish passes it to
     * saveGesture unchanged.
     */
    public List pattern = null;
    public PreferenceStore presenter;
    public GestureKeyStore pwdHelper;

    /**
     * showWrongPattern and onPatternStart post this mode 6 runnable on the pattern view 500 ms
     * after their call.
     */
    public final ActionRunnable clearPatternRunnable = new ActionRunnable(
            this,
            6
    );

    /**
     * Starts at Introduction, and the reset button sends the presenter back to the same stage.
     */
    public LockStage displayStage = LockStage.Introduction;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_pwd;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        lockPatternView = findViewById(R.id.lock_pattern_view);
        lockTip = (TextView) findViewById(R.id.lock_tip);

        resetButton = (TextView) findViewById(R.id.btn_reset);
        RelativeLayout topLayout = findViewById(R.id.top_layout);
        // A top padding equal to the status bar height moves the layout's content down below the
        // status bar.
        topLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);

        // A failure while loading the ad, including a NullPointerException when no adView exists,
        // is only printed so setup continues.
        try {

            AdRequest.Builder adBuilder = new AdRequest.Builder();
            AdView adView = findViewById(R.id.adView);
            AdRequest adRequest = adBuilder.build();
            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so the request
        // is skipped on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
            }
        }
    }

    @Override
    public final void setupListeners() {
        resetButton.setOnClickListener(this);
    }

    @Override
    public final void initData() {
        // onClick calls presenter, so a click on the reset button before initData has run would
        // hit a null field.
        presenter = new PreferenceStore(2, this, this);
        pwdHelper = new GestureKeyStore(this);
        PatternHelper listener = new PatternHelper(lockPatternView);
        // PatternHelper wraps the pattern view and hands its events to MultiTypeListener mode 6
        // for this activity.
        listener.callback = new MultiTypeListener(this, 6);

        lockPatternView.setOnPatternListener(listener);

        lockPatternView.setTactileFeedbackEnabled(true);
    }


    @Override
    public void resetPattern() {
        lockPatternView.clearPattern();
    }

    @Override
    public void showMessage(String message) {
        lockTip.setText(message);
    }

    @Override
    public void setStage(LockStage displayStage) {
        this.displayStage = displayStage;
    }

    @Override
    public void setChosenPattern(ArrayList pattern) {
        this.pattern = pattern;
    }

    @Override
    public void setTipText(int messageResId) {
        lockTip.setText(messageResId);
    }

    @Override
    public void onPatternError() {
    }




    @Override
    public void setPatternValid(boolean matches) {
        if (matches) {
            lockPatternView.patternMatched = true;
            lockPatternView.setDisplayMode(DisplayMode.Correct);

        } else {
            lockPatternView.patternMatched = false;
            lockPatternView.setDisplayMode(DisplayMode.Correct);
        }
    }

    @Override
    public void showWrongPattern() {
        lockPatternView.setDisplayMode(DisplayMode.Wrong);
        // Set incorrect color
        lockPatternView.removeCallbacks(clearPatternRunnable);
        lockPatternView.postDelayed(clearPatternRunnable, 500);
    }

    @Override
    public void onPatternStart() {
        lockPatternView.setDisplayMode(DisplayMode.Wrong);
        lockPatternView.removeCallbacks(clearPatternRunnable);
        lockPatternView.postDelayed(clearPatternRunnable, 500);
    }

    @Override
    public void clearChosenPattern() {
        // Only the drawn cells are cleared; the pattern field keeps its last value.
        resetPattern();
    }


    @Override
    public void onClick(@NonNull View v) {
        if (v.getId() == R.id.btn_reset) {
            // Going back to Introduction lets the user start the pattern again from the first
            // step.
            presenter.updateStage(LockStage.Introduction);
            lockTip.setText(getString(R.string.welcome_to_the_app_lock));
        }
    }




    @Override
    public void onPatternRestart() {

    }

    @Override
    public void savePatternAndFinish() {

        // Uses the pattern last passed to setChosenPattern, so that call must come before this one.
        pwdHelper.saveGesture(pattern);
        resetPattern();
        // Both flags are written through the shared PreferenceStore instance, not the presenter
        // field.
        PreferenceStore.getInstance().putBoolean("app_lock_state", true);
        LockManager manager = LockManager.getInstance();
        // The shared LockManager keeps this activity as its context after this call.
        manager.context = CreatePwdActivity.this;
        manager.startService(LockService.class);
        PreferenceStore.getInstance().putBoolean("is_lock", false);
        startActivity(new Intent(this,
                PasswordRecoverSetActivity.class));
        // finish removes this screen, so going back from PasswordRecoverSetActivity does not
        // return to pattern creation.
        finish();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // getClass has no other effect here than throwing NullPointerException if presenter was
        // never created.
        presenter.getClass();
    }


}
