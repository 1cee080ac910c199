/*
 * Routes Animator start, end and cancel callbacks to one of several unrelated targets chosen by an
 * integer kind, so one listener class serves many animations. The target is held as Object and
 * cast in each case, so the kind passed to the constructor must match the target's real type. A
 * kind with no case in a callback falls through to the AnimatorListenerAdapter default.
 */
package app.listeners2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.app.lock.pattern.password.lock.activities.main.SplashActivity;
import com.google.android.gms.ads.internal.overlay.zzs;

import animation.AnimationController;
import gesture.PreferenceStore;
import transition.AnimationHolder;

public final class AnimatorCallbackListener extends AnimatorListenerAdapter {
    public final Object target;
    /**
     * Kind 0 handles the splash end, 1 toggles the enabled state of a zzs target around the
     * animation, 5 clears an AnimationHolder's current animator, 6 restarts an
     * AnimationController, and 2 and 7 ignore the end.
     */
    public final int kind;

    public AnimatorCallbackListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 1: {
                // Cancel re-enables the target and its u field just as end does, so an interrupted
                // animation does not leave either one disabled.
                zzs zzs = (zzs) target;
                zzs.setEnabled(true);
                zzs.u.setEnabled(true);
                return;
            }
            default: {
                super.onAnimationCancel(animation);
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                super.onAnimationEnd(animation);
                // Copies the stored is_lock flag into SplashActivity's static field when the
                // animation finishes, using true when the key is unset.
                SplashActivity.isSplashShown = PreferenceStore.getInstance().getBoolean("is_lock", true);
                return;
            }
            case 1: {
                zzs zzs = (zzs) target;
                zzs.setEnabled(true);
                zzs.u.setEnabled(true);
                return;
            }
            case 2: {
                return;
            }
            case 4: {
                android.support.v4.media.e_2.w(target);
                throw null;
            }
            case 5: {
                AnimationHolder holder = (AnimationHolder) target;
                // Clears the reference only while it still points at this animator; if a newer
                // animator has replaced it, that one is kept.
                if (holder.currentAnimator == animation) {
                    holder.currentAnimator = null;
                }
                return;
            }
            case 6: {
                AnimationController controller = (AnimationController) target;
                // Resets the controller's state before starting its animator again, so the
                // animation loops every time it ends.
                controller.reset();
                controller.animator.start();
                return;
            }
            case 7: {
                return;
            }
            default: {
                super.onAnimationEnd(animation);
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 1: {
                zzs zzs = (zzs) target;
                // Disables the target and its u field while the animation runs; end or cancel
                // enables both again.
                zzs.setEnabled(false);
                zzs.u.setEnabled(false);
                return;
            }
            case 3: {
                android.support.v4.media.e_2.w(target);
                throw null;
            }
            case 4: {
                android.support.v4.media.e_2.w(target);
                throw null;
            }
            default: {
                super.onAnimationStart(animator);
            }
        }
    }
}
