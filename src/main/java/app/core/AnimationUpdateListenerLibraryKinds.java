package app.core;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

/**
 * AnimationUpdateListener's kind 0 and its default kind, kept here verbatim: kind 0 reads BottomSheetBehavior's
 * private materialShapeDrawable (shrunk s), and the default kind TextInputLayout's package-private
 * collapsingTextHelper (shrunk F0). They stay out of the build, and no AnimationUpdateListener the app creates has
 * these kinds.
 */
final class AnimationUpdateListenerLibraryKinds {
    static void onAnimationUpdate(AnimationUpdateListener listener, ValueAnimator valueAnimator) {
        switch (listener.kind) {
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                MaterialShapeDrawable materialShapeDrawable = ((BottomSheetBehavior) listener.target).s;
                // Updates are ignored while the sheet has no shape drawable.
                if (materialShapeDrawable != null) {
                    materialShapeDrawable.setInterpolation(floatValue);
                    return;
                }
                return;
            default:
                // Every kind other than 0 to 2 lands here.
                TextInputLayout textInputLayout = (TextInputLayout) listener.target;
                textInputLayout.F0.k(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
