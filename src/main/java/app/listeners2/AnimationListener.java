/*
 * Shows or hides a view around an Animator run, with the behaviour chosen by kind and the visible
 * flag. Kind 2 makes the view VISIBLE when a showing animation starts. At the end of a hiding
 * animation every kind sets the view INVISIBLE, and kind 1 also sets MainActivity's appsRecycler
 * to GONE.
 */
package app.listeners2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.app.lock.pattern.password.lock.activities.main.MainActivity;

/**
 * Animation callbacks
 */
public final class AnimationListener extends AnimatorListenerAdapter {

    private final int kind;
    /**
     * Only read when kind is 1, where it must be a MainActivity or the cast throws.
     */
    private final Object target;
    private final boolean visible;
    private final View view;


    public AnimationListener(Object target, boolean visible, View view, int kind) {
        this.kind = kind;
        this.target = target;
      this.visible = visible;
      this.view = view;
    }
        @Override
        public void onAnimationStart(Animator animation) {
            switch (kind){
                case 2:
                    if (visible) {
                        view.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    super.onAnimationStart(animation);
                    break;
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
           switch (kind){
               case 0:
                   // A showing animation leaves the view as it is. Only a hiding one ends with the
                   // view INVISIBLE, which keeps its layout space, unlike GONE.
                   if (visible) {
                       return;
                   }
                   super.onAnimationEnd(animation);
                   view.setVisibility(View.INVISIBLE);
                   break;
               // Also sets appsRecycler to GONE, so the list gives up its layout space while the
               // animated view only turns INVISIBLE.
               case 1:
                   if (!visible) {
                       super.onAnimationEnd(animation);
                       view.setVisibility(View.INVISIBLE);
                       ((MainActivity)target).appsRecycler.setVisibility(View.GONE);
                   }
                   break;
               default:
                   if (!visible) {
                       view.setVisibility(View.INVISIBLE);
                   }
                   break;
           }
        }
    }
