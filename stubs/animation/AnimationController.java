// Stand-in for an SDK animation holder: an animator that is restarted after reset() on each end.
package animation;

import android.animation.Animator;

public final class AnimationController {
    public Animator animator;

    // Stops the animator where it is; a following start() runs it again from the beginning.
    public void reset() {
        animator.cancel();
    }
}
