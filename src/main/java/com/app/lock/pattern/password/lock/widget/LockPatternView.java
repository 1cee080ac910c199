/*
 * Turns touch paths over a 3x3 dot grid into an ordered list of dots and draws that list.
 * onTouchEvent feeds every touch point, including batched history points, to track. track maps a
 * point to a dot through hitCell, adds any skipped middle dot, then the dot itself through take.
 * pattern holds the order and selected answers whether a dot is taken; the two change together and
 * clearPattern resets both. onDraw reads that state plus the last touch point to draw rings,
 * connecting lines and the line that follows the finger.
 */
package com.app.lock.pattern.password.lock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import helper.PatternHelper;

import java.util.ArrayList;
import java.util.Arrays;

import pattern.GesturePoint;
import patternlock.DisplayMode;

/**
 * The 3x3 pattern grid. A touch path takes in each dot it passes within a third of a cell of its
 * centre, plus the dot lying halfway on a straight line between two taken dots; the listener hears
 * the start, a clear, and the finished list of dots. Input is taken while patternValid and
 * patternMatched are both set.
 */
public class LockPatternView extends View {
    public boolean patternMatched = true;
    public boolean patternValid = true;
    /**
     * Dots in the order they were taken; a dot appears at most once, because track skips cells
     * already marked in selected.
     */
    public final ArrayList<GesturePoint> pattern = new ArrayList<>();
    /**
     * Mirrors pattern for constant-time lookups by row and column, so every change to pattern must
     * be made here too.
     */
    private final boolean[][] selected = new boolean[3][3];
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DisplayMode displayMode = DisplayMode.Correct;
    private PatternHelper listener;
    private boolean tactileFeedback;
    /**
     * True from the first dot of a gesture until the finger lifts or the pattern is cleared; it
     * gates onPatternStart and the trailing line in onDraw.
     */
    private boolean inProgress;
    /**
     * Last touch position, kept so onDraw can draw the line from the last dot to the finger.
     */
    private float touchX;
    private float touchY;

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.WHITE);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternListener(PatternHelper listener) {
        this.listener = listener;
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        this.tactileFeedback = enabled;
    }

    /**
     * Only the colour of what is drawn changes; the taken dots stay.
     */
    public void setDisplayMode(DisplayMode mode) {
        this.displayMode = mode;
        invalidate();
    }

    /**
     * Also puts the colour back to Correct and ends any gesture in progress, so a new touch starts
     * from a blank white grid.
     */
    public void clearPattern() {
        pattern.clear();
        for (boolean[] row : selected) {
            Arrays.fill(row, false);
        }
        displayMode = DisplayMode.Correct;
        inProgress = false;
        invalidate();
    }

    /**
     * Each cell is a third of the area inside the padding, recomputed on every call so it follows
     * layout changes.
     */
    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3f;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    /**
     * With 0 left padding and a 900 px content width, cells are 300 px, so columns 0, 1 and 2
     * centre at 150, 450 and 750.
     */
    private float centerX(int column) {
        return getPaddingLeft() + (column + 0.5f) * cellWidth();
    }

    private float centerY(int row) {
        return getPaddingTop() + (row + 0.5f) * cellHeight();
    }

    private GesturePoint hitCell(float x, float y) {
        int row = (int) ((y - getPaddingTop()) / cellHeight());
        int column = (int) ((x - getPaddingLeft()) / cellWidth());
        // Touches left of or above the padding give negative offsets that the int cast would round
        // to 0, so they are ruled out here; a row or column of 3 means past the bottom or right
        // edge.
        if (x < getPaddingLeft() || y < getPaddingTop() || row > 2 || column > 2) {
            return null;
        }
        // Only an inner circle counts: with 300 px cells the radius is 100, so a touch 90 px from
        // a centre takes the dot and one 110 px away takes nothing, letting a path pass between
        // dots.
        float radius = Math.min(cellWidth(), cellHeight()) / 3f;
        return Math.hypot(x - centerX(column), y - centerY(row)) <= radius ? GesturePoint.of(row, column) : null;
    }

    private void take(GesturePoint cell) {
        selected[cell.row][cell.column] = true;
        pattern.add(cell);
        if (tactileFeedback) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }

    private void track(float x, float y) {
        GesturePoint cell = hitCell(x, y);
        // Points between dots and dots already taken change nothing, so a path may cross its own
        // dots.
        if (cell == null || selected[cell.row][cell.column]) {
            return;
        }
        // The first dot reached, not the touch down itself, is what starts the pattern for the
        // listener.
        if (!inProgress) {
            inProgress = true;
            if (listener != null) {
                listener.onPatternStart();
            }
        }
        if (!pattern.isEmpty()) {
            GesturePoint last = pattern.get(pattern.size() - 1);
            int rowStep = cell.row - last.row;
            int columnStep = cell.column - last.column;
            // A jump of two rows or columns passes over a middle dot, which is taken first unless
            // already used: from (0,0) to (2,2) both steps are 2, so (1,1) is added, but from
            // (0,0) to (1,2) the odd row step adds nothing. In Java -2 % 2 is 0 and -2 / 2 is -1,
            // so backward jumps work the same way.
            if (rowStep % 2 == 0 && columnStep % 2 == 0
                    && !selected[last.row + rowStep / 2][last.column + columnStep / 2]) {
                take(GesturePoint.of(last.row + rowStep / 2, last.column + columnStep / 2));
            }
        }
        take(cell);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch reach other views and leaves the current pattern on
        // screen.
        if (!isEnabled() || !patternValid || !patternMatched) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            // A down clears the previous pattern first; if it lands outside every dot, no gesture
            // starts and the listener hears a clear instead.
            case MotionEvent.ACTION_DOWN:
                clearPattern();
                track(touchX, touchY);
                if (!inProgress && listener != null) {
                    listener.onPatternCleared();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Points batched since the last move event are replayed in order, so a fast swipe
                // does not skip dots between samples.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    track(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                track(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                // The finished pattern stays selected and drawn; the listener gets a copy, so
                // later clears of the view's list leave it unchanged, and a lift with no dot taken
                // reports nothing.
                inProgress = false;
                if (!pattern.isEmpty() && listener != null) {
                    listener.onPatternDetected(new ArrayList<>(pattern));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                if (listener != null) {
                    listener.onPatternCleared();
                }
                break;
        }
        // Every handled event redraws, which also moves the trailing line with the finger.
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sizes follow the smaller cell side: with 300 px cells, dots have radius 25, rings 75 and
        // lines are 25 wide.
        float size = Math.min(cellWidth(), cellHeight());
        // The colour is chosen on each draw, so setDisplayMode only needs to invalidate.
        pathPaint.setColor(displayMode == DisplayMode.Wrong ? Color.RED : Color.WHITE);
        pathPaint.setStrokeWidth(size / 12f);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                canvas.drawCircle(centerX(column), centerY(row), size / 12f, dotPaint);
                if (selected[row][column]) {
                    canvas.drawCircle(centerX(column), centerY(row), size / 4f, pathPaint);
                }
            }
        }
        for (int i = 1; i < pattern.size(); i++) {
            GesturePoint from = pattern.get(i - 1);
            GesturePoint to = pattern.get(i);
            canvas.drawLine(centerX(from.column), centerY(from.row), centerX(to.column), centerY(to.row), pathPaint);
        }
        // While the finger is down, a line runs from the last dot to the current touch point.
        if (inProgress && !pattern.isEmpty()) {
            GesturePoint last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.column), centerY(last.row), touchX, touchY, pathPaint);
        }
    }
}
