// Stand-in for a transition behaviour's holder of the animator it is running.
package transition;

import android.animation.Animator;

public final class AnimationHolder {
    public Animator currentAnimator;
}
