/*
 * Keeps a view's transition open while a wrapped animation runs, then ends it. Every
 * getTransformation call sets pendingPost. Each posted run reposts itself only if a frame ran
 * since the previous post, so an animation that stops being driven still ends the transition. Once
 * the wrapped animation reports that it is done, a one-shot pre-draw listener calls the same run
 * method, which ends the transition and sets finished.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

/**
 * AnimationSet that keeps [view] in transition while its animation runs and ends the view
 * transition on [container] once the animation has finished or is no longer being run.
 */
public final class DelayedViewRemoval extends AnimationSet implements Runnable {
    public final ViewGroup container;
    public final View view;
    public boolean finished;
    public boolean started;
    /**
     * This starts as true so that the first posted run reposts instead of ending the transition
     * before any frame.
     */
    public boolean pendingPost = true;

    public DelayedViewRemoval(Animation animation, ViewGroup container, View view) {
        // Passing false lets the added animation keep its own interpolator.
        super(false);
        this.container = container;
        this.view = view;
        addAnimation(animation);
        container.post(this);
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation transformation) {
        pendingPost = true;
        // Once the end has been reached, this keeps asking for frames until run has set finished.
        if (started) return !finished;
        if (!super.getTransformation(currentTime, transformation)) {
            started = true;
            androidx.core.view.OneShotPreDrawListener.add(container, this);
        }
        return true;
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation transformation, float scale) {
        pendingPost = true;
        if (started) return !finished;
        if (!super.getTransformation(currentTime, transformation, scale)) {
            started = true;
            androidx.core.view.OneShotPreDrawListener.add(container, this);
        }
        return true;
    }

    @Override
    public final void run() {
        if (!started && pendingPost) {
            pendingPost = false;
            container.post(this);
        } else {
            container.endViewTransition(view);
            finished = true;
        }
    }
}
