/*
 * Screen where the user draws a new unlock pattern. initViews hooks the pattern view to a
 * PatternHelper and builds a PreferenceStore stage controller that is given this activity. The
 * GestureCreateView methods then let callers set the stage, the chosen pattern and the tip text,
 * flash a wrong pattern, and save and finish. chosenPattern and stage survive recreation:
 * onSaveInstanceState writes them and initViews reads them back.
 */
package com.app.lock.pattern.password.lock.activities.lock;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.events.CallbackAdapter;
import app.tasks.ActionRunnable;

import base.BaseActivity;

import com.app.lock.pattern.password.lock.R;
import com.app.lock.pattern.password.lock.widget.LockPatternView;

import contract.GestureCreateView;

import gesture.GestureKeyStore;
import gesture.PreferenceStore;

import helper.PatternHelper;

import java.util.ArrayList;
import java.util.List;

import patternlock.DisplayMode;

import logging.AppLogger;

import pattern.GesturePoint;

import stage.LockStage;

import util.ScreenUtils;

public class GestureCreateActivity extends BaseActivity implements View.OnClickListener, GestureCreateView {
    public TextView tipView;
    public LockPatternView patternView;
    public PreferenceStore stageController;
    public GestureKeyStore patternStore;
    public List chosenPattern;
    public LockStage stage;

    public GestureCreateActivity() {
        this.chosenPattern = null;
        this.stage = LockStage.Introduction;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        this.tipView = (TextView) this.findViewById(R.id.lock_tip);
        this.patternView = (LockPatternView) this.findViewById(R.id.lock_pattern_view);
        RelativeLayout topLayout = this.findViewById(R.id.top_layout);
        // Pads the top by the status bar height so content is not drawn under the status bar,
        // whose background this window draws once the flag on the next line is set.
        topLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.stageController = new PreferenceStore(2, this, this);
        this.patternStore = new GestureKeyStore(this);
        PatternHelper patternListener = new PatternHelper(this.patternView);
        patternListener.callback = new CallbackAdapter(this, 2);
        this.patternView.setOnPatternListener(patternListener);
        this.patternView.setTactileFeedbackEnabled(true);
        // No saved state means a fresh launch, so the controller starts at Introduction.
        if (savedInstanceState == null) {
            this.stageController.updateStage(LockStage.Introduction);
        } else {
            String savedPattern = savedInstanceState.getString("chosenPattern");
            // The key is present only when a pattern had been chosen before the screen was torn
            // down.
            if (savedPattern != null) {
                this.chosenPattern = GestureKeyStore.parseGesture(savedPattern);
            }

            // The stage comes back by its ordinal; if uiStage is absent, getInt yields 0, which
            // picks the first LockStage constant.
            this.stageController.updateStage(LockStage.values()[savedInstanceState.getInt("uiStage")]);
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written as initViews reads them back: one byte per cell (row * 3 + column), as
        // GestureKeyStore.parseGesture reads, and the stage's ordinal.
        if (this.chosenPattern != null) {
            byte[] cells = new byte[this.chosenPattern.size()];
            for (int i = 0; i < cells.length; i++) {
                GesturePoint point = (GesturePoint) this.chosenPattern.get(i);
                // For example, row 2, column 1 is stored as byte 7.
                cells[i] = (byte) (point.row * 3 + point.column);
            }
            outState.putString("chosenPattern", new String(cells));
        }
        // This is always written, so a restored screen resumes at the same stage even when no
        // pattern was chosen.
        outState.putInt("uiStage", this.stage.ordinal());
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_gesture_lock;
    }

    @Override
    public final void onPatternStart() {
    }

    @Override
    public final void onPatternError() {
    }

    /**
     * A single shared runnable, so removeCallbacks can cancel a clear that an earlier wrong
     * attempt posted.
     */
    public final ActionRunnable clearRunnable = new ActionRunnable(this, 1);
    @Override
    public final void showWrongPattern() {
        this.patternView.setDisplayMode(DisplayMode.Wrong);
        // Removing before posting restarts the one-second timer: two wrong attempts 500 ms apart
        // are cleared 1000 ms after the second, not after the first.
        this.patternView.removeCallbacks(clearRunnable);
        this.patternView.postDelayed(clearRunnable, 1000L);
    }

    @Override
    public final void onPatternRestart() {
        this.resetPattern();
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void resetPattern() {
        this.patternView.clearPattern();
    }

    @Override
    public final void clearChosenPattern() {
        // With chosenPattern null, a later save writes no chosenPattern key.
        this.chosenPattern = null;
        this.resetPattern();
    }

    @Override
    public final void showMessage(String message) {
        AppLogger.log(message);
    }

    @Override
    public final void setPatternValid(boolean valid) {
        // Stores the validity flag but shows Correct mode whichever value is passed.
        this.patternView.patternValid = valid;
        this.patternView.setDisplayMode(DisplayMode.Correct);
    }

    @Override
    public final void savePatternAndFinish() {
        // Persists the pattern last given to setChosenPattern, then clears the drawn one before
        // the result is set.
        GestureKeyStore.saveGesture(this.chosenPattern);
        this.resetPattern();
        // Tells the caller a pattern was saved.
        this.setResult(RESULT_OK);
        this.finish();
    }

    @Override
    public final void setStage(LockStage stage) {
        this.stage = stage;
    }

    @Override
    public final void setChosenPattern(ArrayList pattern) {
        this.chosenPattern = pattern;
    }

    @Override
    public final void setTipText(int tipTextId) {
        this.tipView.setText(tipTextId);
    }

}
