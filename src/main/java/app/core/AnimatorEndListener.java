package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Shows the view again when the animation ends; a null view is left alone.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final View view;
    public final int kind;

    public AnimatorEndListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
