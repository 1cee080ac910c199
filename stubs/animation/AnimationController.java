// Stand-in for an SDK animation holder: an animator that is restarted after reset() on each end.
package animation;

import android.animation.Animator;

public final class AnimationController {
    public Animator animator;

    // Puts the animation back to its start before it runs again.
    public void reset() {
        animator.cancel();
    }
}
