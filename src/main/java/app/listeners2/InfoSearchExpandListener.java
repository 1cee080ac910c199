/*
 * Keeps InfoActivity's animated search bar in step with its action-bar search item: collapsing the
 * item animates the bar closed, and expanding needs no extra work.
 */
package app.listeners2;

import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;

import com.app.lock.pattern.password.lock.activities.main.InfoActivity;

public final class InfoSearchExpandListener implements MenuItemCompat.OnActionExpandListener {
    public final InfoActivity activity;

    public InfoSearchExpandListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        activity.animateSearchBar(false);
        // Returning true lets the item finish collapsing; false would keep it expanded.
        return true;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        return true;
    }
}
