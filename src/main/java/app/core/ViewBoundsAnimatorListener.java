/*
 * An AnimatorListenerAdapter that holds the ViewOffsetHelper given at construction and keeps every
 * inherited callback.
 */
package app.core;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsAnimatorListener extends AnimatorListenerAdapter {
    private final ViewOffsetHelper mViewBounds;

    public ViewBoundsAnimatorListener(ViewOffsetHelper viewBounds) {
        this.mViewBounds = viewBounds;
    }
}
