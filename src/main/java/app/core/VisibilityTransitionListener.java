/*
 * Transition listener that turns layout suppression on a container on and off. onResume suppresses
 * layout, while onSetup and onTransitionEnd release it, and the end also sets transitionEnded.
 * onTransitionStart releases suppression only if the transition has not ended yet, then removes
 * this listener from the transition so it gets no more callbacks.
 */
package app.core;

import android.view.ViewGroup;
import androidx.transition.Transition;

public final class VisibilityTransitionListener extends BaseVisibilityListener {
    public final ViewGroup container;
    public boolean transitionEnded = false;

    public VisibilityTransitionListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void onSetup() {
        ViewGroupUtils.suppressLayout(this.container, false);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        if (!this.transitionEnded) {
            ViewGroupUtils.suppressLayout(this.container, false);
        }
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        ViewGroupUtils.suppressLayout(this.container, false);
        this.transitionEnded = true;
    }

    @Override
    public final void onResume() {
        ViewGroupUtils.suppressLayout(this.container, true);
    }
}
