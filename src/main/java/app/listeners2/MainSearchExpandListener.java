/*
 * Collapsing MainActivity's action-bar search item animates its search bar closed; expanding it
 * needs no extra handling.
 */
package app.listeners2;

import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;

import com.app.lock.pattern.password.lock.activities.main.MainActivity;

public final class MainSearchExpandListener implements MenuItemCompat.OnActionExpandListener {
    public final MainActivity activity;

    public MainSearchExpandListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        activity.animateSearchBar(false);
        return true;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        // Returning true lets the item expand as normal.
        return true;
    }
}
