package app.core;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

/**
 * One update listener that picks its body by kind, with a fixed target type per kind.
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
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                MaterialShapeDrawable materialShapeDrawable = ((BottomSheetBehavior) this.target).s;
                // Updates are ignored while the sheet has no shape drawable.
                if (materialShapeDrawable != null) {
                    materialShapeDrawable.setInterpolation(floatValue);
                    return;
                }
                return;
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
                // Every kind other than 0 to 2 lands here.
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                textInputLayout.F0.k(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
