/*
 * Handles row clicks for two kinds of target, chosen by mode. Mode 0 treats target as a
 * TimeListAdapter and reports the clicked TimeItem to its listener. Any other mode treats target
 * as a MenuLayout and asks the theme screen for permissions by menu position. A target of the
 * wrong type for its mode throws ClassCastException on click.
 */
package app.ui;

import android.view.View;

import com.app.lock.pattern.password.lock.activities.main.ThemeActivity;
import com.miretor.floatmenulib.view.MenuLayout;

import app.events.CallbackAdapter;
import app.listeners2.ThemeErrorListener;
import app.model.TimeItem;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int position;
    public final Object item;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                TimeListAdapter adapter = (TimeListAdapter) target;
                CallbackAdapter listener = adapter.listener;
                if (listener != null) {
                    // The last row is flagged true: with four items, only position 3 passes true
                    // and the rest pass false.
                    if (position == adapter.items.size() - 1) {
                        listener.onTimeSelected((TimeItem) item, true);
                        return;
                    }
                    listener.onTimeSelected((TimeItem) item, false);
                    return;
                }
                return;
            default:
                ThemeErrorListener menuListener = ((MenuLayout) target).menuListener;
                if (menuListener != null) {
                    ThemeActivity themeActivity = menuListener.activity;
                    // Position 0 requests camera and storage and position 1 storage only; any
                    // other position, or a missing menu listener, does nothing.
                    if (position == 0) {
                        ThemeActivity.requestCameraAndStoragePermission(themeActivity);
                        return;
                    } else if (position == 1) {
                        ThemeActivity.requestStoragePermission(themeActivity);
                        return;
                    }
                }
                return;
        }
    }

    public ActionClickListener(int position, int mode, Object target, Object item) {
        this.mode = mode;
        this.target = target;
        this.position = position;
        this.item = item;
    }
}
