/*
 * A touch listener that keeps nothing from its constructor and lets every touch pass through.
 */
package app.listeners2;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row touch listener of the system app list. Its listener (MultiTypeListener kind 4) has no role
 * of its own, so touches are never taken from the rows, whose own click listeners act on them.
 */
public final class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
    public RecyclerItemTouchListener(Fragment fragment, RecyclerView recyclerView, c2.a_2 listener) {
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Returning false on every event means onTouchEvent is never called, because RecyclerView
        // forwards later events only to a listener that intercepted.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    /**
     * This listener never intercepts and keeps no interception state, so there is nothing to
     * update.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
