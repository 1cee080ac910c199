/*
 * Updates the floating menu's state when its open or close animation ends, so expanded turns true
 * only after opening finishes and false after closing.
 */
package k5;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.miretor.floatmenulib.view.MenuLayout;

/**
 * End of the floating menu's animation: kind 0 opened it, kind 1 closed it (items hidden again).
 */
public final class MenuAnimationEndListener extends AnimatorListenerAdapter {
    public final MenuLayout layout;
    public final int kind;

    public MenuAnimationEndListener(MenuLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 0) {
            layout.expanded = true;
            return;
        }
        // Any kind other than 0 counts as a close; the container is also squashed to zero height
        // so it stays collapsed while hidden.
        layout.expanded = false;
        if (layout.menuContainer != null) {
            layout.menuContainer.setVisibility(View.INVISIBLE);
            layout.menuContainer.setScaleY(0.0F);
        }
    }
}
