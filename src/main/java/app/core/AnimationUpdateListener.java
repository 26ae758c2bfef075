package app.core;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * One update listener that picks its body by kind, with a fixed target type per kind. Kind 0 and the kinds above 2
 * call Material's private and package-private members; they stand in AnimationUpdateListenerLibraryKinds, out of
 * the build.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                // Kind 0 writes BottomSheetBehavior's shape (AnimationUpdateListenerLibraryKinds); the app creates none.
                throw new IllegalArgumentException("AnimationUpdateListener kind 0");
            case 1:
                ((View) this.target).invalidate();
                return;
            case 2:
                // An animated value of 0..1 maps to alpha 0..255, truncated, so 0.5 gives 127.
                // Both views get the same alpha before the container redraws.
                int alpha = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                ColorAnimationTarget colorAnimationTarget = (ColorAnimationTarget) this.target;
                colorAnimationTarget.viewA.setAlpha(alpha);
                colorAnimationTarget.viewB.setAlpha(alpha);
                colorAnimationTarget.container.invalidate();
                return;
            default:
                // The other kinds drive TextInputLayout's hint (AnimationUpdateListenerLibraryKinds); the app creates none.
                throw new IllegalArgumentException("AnimationUpdateListener kind " + this.kind);
        }
    }
}
