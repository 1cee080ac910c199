/*
 * Handles taps on floating-menu items by first closing the menu, then asking ThemeActivity for the
 * permissions the item's action needs.
 */
package menulisteners;

import android.view.View;

import com.app.lock.pattern.password.lock.activities.main.ThemeActivity;
import com.miretor.floatmenulib.view.MenuLayout;

/**
 * Click on a floating-menu item (kind 0 a sub button, kind 1 an icon): closes the open menu and
 * starts the item's action, 0 Camera and 1 Gallery.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final MenuLayout layout;
    public final int index;

    public ItemClickListener(MenuLayout layout, int index, int itemId, int kind) {
        this.layout = layout;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (layout.expanded) {
            // Closing goes through the main button's click handling instead of changing expanded
            // here.
            layout.mainFab.performClick();
        }
        // Without a menu listener there is no activity to ask, so the tap only closes the menu.
        if (layout.menuListener == null) {
            return;
        }
        ThemeActivity activity = layout.menuListener.activity;
        // Indexes other than 0 and 1 do nothing beyond closing the menu.
        if (index == 0) {
            ThemeActivity.requestCameraAndStoragePermission(activity);
        } else if (index == 1) {
            ThemeActivity.requestStoragePermission(activity);
        }
    }
}
