/*
 * Turns cell indexes into one synthetic touch gesture on a view laid out as a 3x3 grid: DOWN on
 * the first cell, MOVE on each later one and UP on the last, all sharing one down time.
 */
package com.app.lock.pattern.password.lock;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** Draws a pattern on a laid-out pattern view the way a finger does: cells 0..8, row by row. */
public final class PatternInput {

    private PatternInput() {
    }

    public static void draw(View view, int... cells) {
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            send(view, down, action, cells[i]);
        }
        send(view, down, MotionEvent.ACTION_UP, cells[cells.length - 1]);
    }

    private static void send(View view, long down, int action, int cell) {
        float width = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / 3f;
        float height = (view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / 3f;
        // For cell 5, the column is 5 % 3 = 2 and the row is 5 / 3 = 1, so the point lies 2.5 cell
        // widths right and 1.5 cell heights down from the padded corner.
        float x = view.getPaddingLeft() + (cell % 3 + 0.5f) * width;
        float y = view.getPaddingTop() + (cell / 3 + 0.5f) * height;
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
