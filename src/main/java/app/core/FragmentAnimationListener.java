/*
 * Animation listener for a fragment's view in a container. When the animation ends it posts a
 * ScrollRunnable, built with this listener and kind 7, onto the container. Start and end also call
 * Objects.toString on the fragment when androidx.fragment.app.t.F(2) is true, and repeat does
 * nothing.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.util.Objects;

public final class FragmentAnimationListener implements Animation.AnimationListener {
    public final androidx.fragment.app.z fragment;
    public final ViewGroup container;
    public final View view;
    public final androidx.fragment.app.d effect;

    public FragmentAnimationListener(androidx.fragment.app.z fragment, ViewGroup container, View view, androidx.fragment.app.d effect) {
        this.fragment = fragment;
        this.container = container;
        this.view = view;
        this.effect = effect;
    }

    @Override
    public final void onAnimationEnd(Animation anim) {
        ScrollRunnable runnable = new ScrollRunnable(this, 7);
        // Posting defers the runnable to the container's message queue, so it runs after
        // onAnimationEnd has returned rather than inside it.
        this.container.post(runnable);
        if (androidx.fragment.app.t.F(2)) {
            Objects.toString(this.fragment);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation anim) {
    }

    @Override
    public final void onAnimationStart(Animation anim) {
        if (androidx.fragment.app.t.F(2)) {
            Objects.toString(this.fragment);
        }
    }
}
