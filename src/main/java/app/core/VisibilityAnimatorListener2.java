/*
 * Animator listener that drives the host target's animating flag. Kind 0 sets it true on start and
 * kind 1 sets it false on end. Every other callback, and any other kind, falls through to the
 * adapter's empty methods.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityAnimatorListener2 extends AnimatorListenerAdapter {
    // 0: reacts to animation start, 1: reacts to animation end
    public final int kind;
    public final AnimationHost host;

    public VisibilityAnimatorListener2(AnimationHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Kind 0 never clears the flag, so tracking a whole animation needs one listener of each kind
     * on the same animator.
     */
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                this.host.target.setAnimating(true);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 1:
                this.host.target.setAnimating(false);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }
}
