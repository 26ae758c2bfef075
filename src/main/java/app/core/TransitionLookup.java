/*
 * A Function1 that takes a PairMatcher for an enter/exit transition and returns the animation spec
 * to use. Mode 0 picks the size-change spec, and any other mode picks the scale spec. Specs come
 * from the owner's enter data for PreEnter to Visible and from its exit data for Visible to
 * PostExit. When those give nothing, TransitionDefaults supplies the spec.
 */
package app.core;

import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.core.FiniteAnimationSpec;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TransitionLookup extends Lambda implements Function1 {
    public final int mode;
    public final EnterExitNode owner;

    public TransitionLookup(EnterExitNode owner, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        EnterExitNode node = this.owner;
        switch (i) {
            case 0: {
                PairMatcher pairMatcher = (PairMatcher) obj;
                EnterExitState preEnter = EnterExitState.PreEnter;
                FiniteAnimationSpec sizeSpec = null;
                // For example, an enter transition with no changeSize leaves sizeSpec null, so the
                // default size spec is returned.
                if (pairMatcher.matches(preEnter, EnterExitState.Visible)) {
                    SizeChange changeSize = node.enter.data.changeSize;
                    if (changeSize != null) {
                        sizeSpec = changeSize.animationSpec;
                    }
                } else if (pairMatcher.matches(EnterExitState.Visible, EnterExitState.PostExit)) {
                    SizeChange changeSize = node.exit.data.changeSize;
                    if (changeSize != null) {
                        sizeSpec = changeSize.animationSpec;
                    }
                } else {
                    // Other state pairs take the default directly; the null check below covers
                    // enter or exit data with no changeSize or a null spec.
                    sizeSpec = TransitionDefaults.defaultSizeSpec;
                }
                return sizeSpec == null ? TransitionDefaults.defaultSizeSpec : sizeSpec;
            }
            default: {
                PairMatcher pairMatcher2 = (PairMatcher) obj;
                // The default is set first, so only a present scale with a non-null spec replaces
                // it; all other pairs keep the default.
                FiniteAnimationSpec scaleSpec = TransitionDefaults.defaultScaleSpec;
                if (pairMatcher2.matches(EnterExitState.PreEnter, EnterExitState.Visible)) {
                    ScaleChange scale = node.enter.data.scale;
                    if (scale != null && scale.animationSpec != null) {
                        scaleSpec = scale.animationSpec;
                    }
                } else if (pairMatcher2.matches(EnterExitState.Visible, EnterExitState.PostExit)) {
                    ScaleChange scale = node.exit.data.scale;
                    if (scale != null && scale.animationSpec != null) {
                        scaleSpec = scale.animationSpec;
                    }
                }
                return scaleSpec;
            }
        }
    }
}
