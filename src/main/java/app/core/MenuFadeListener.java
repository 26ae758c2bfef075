/*
 * Fades up to two action menu views together as an animator runs, mapping each frame's float value
 * to two alphas through KeyEventUtils.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

public final class MenuFadeListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * This array is reused every frame; index 0 goes to first and index 1 goes to second.
     */
    public final float[] alphas = new float[2];
    public final ActionMenuView first;
    public final ActionMenuView second;

    public MenuFadeListener(ActionMenuView first, ActionMenuView second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = ((Float) animation.getAnimatedValue()).floatValue();
        float[] alphas = this.alphas;
        KeyEventUtils.computeAlphas(alphas, fraction);
        View view = this.first;
        // Either view may be null, and a null view is then skipped.
        if (view != null) {
            view.setAlpha(alphas[0]);
        }
        View view2 = this.second;
        if (view2 != null) {
            view2.setAlpha(alphas[1]);
        }
    }
}
