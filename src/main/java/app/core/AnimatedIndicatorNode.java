/*
 * Measures a single child as a square whose side and horizontal offset depend on the `expanded`
 * and `reverse` flags and on whether the child reports any intrinsic size. Each measure pass
 * computes target size and offset. It launches a coroutine to animate toward a target only when
 * that target differs from the animatable's current target. It lays the child out at the animated
 * size, if an animatable exists, and hands placement to `PlaceThumbBlock`. `lastSize` and
 * `lastOffset` stay NaN until the first measure stores its targets.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class AnimatedIndicatorNode extends Modifier.Node implements MeasuringNode {
    public MutableInteractionSource indicatorState;
    public boolean expanded;
    public boolean reverse;
    public float lastSize = Float.NaN;
    public float lastOffset = Float.NaN;
    public AnimatedValue sizeAnimatable;
    public AnimatedValue offsetAnimatable;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        CoroutineLauncher.launch(getCoroutineScope(), null, null, new AttachCoroutine(this, null), 3);
    }

    @Override
    public final LayoutResult measure(LayoutScope measureScope, LayoutMeasurable measurable, long j) {
        boolean z = true;
        // True only when the child reports a nonzero intrinsic height and a nonzero intrinsic
        // width, so an empty child picks the smaller base size below.
        boolean z2 = measurable.maxIntrinsicHeight(ConstraintsUtil.maxWidth(j)) != 0 && measurable.maxIntrinsicWidth(ConstraintsUtil.maxHeight(j)) != 0;
        float fD0 = measureScope.toPx(this.expanded ? SwitchSizes.pressedHandleWidth : (z2 || this.reverse) ? androidx.compose.material3.a_2.a_3 : androidx.compose.material3.a_2.b_2);
        AnimatedValue animationState = this.sizeAnimatable;
        // Uses the in-flight animated value when an animatable exists, else the target, truncated
        // to int.
        int iF = (int) (animationState != null ? ((Number) animationState.getCurrentValue()).floatValue() : fD0);
        if (iF < 0 && iF < 0) {
            z = false;
        }
        if (!z) {
            Checks.throwIllegalArgument("width and height must be >= 0");
        }
        MeasuredChild placeableA0 = measurable.measure(OffsetConstraints.create(iF, iF, iF, iF));
        // Default offset centres the target size inside `a_2.d`; the branches below override it
        // for expanded or reversed states.
        float fD02 = measureScope.toPx((androidx.compose.material3.a_2.d - measureScope.toDp(fD0)) / 2.0f);
        float fD03 = measureScope.toPx((androidx.compose.material3.a_2.c_2 - androidx.compose.material3.a_2.a_3) - androidx.compose.material3.a_2.e);
        if (this.expanded && this.reverse) {
            fD02 = fD03 - measureScope.toPx(SwitchSizes.trackOutlineWidth);
        } else if (this.expanded && !this.reverse) {
            fD02 = measureScope.toPx(SwitchSizes.trackOutlineWidth);
        } else if (this.reverse) {
            fD02 = fD03;
        }
        AnimatedValue animationState2 = this.sizeAnimatable;
        Float fValueOf = animationState2 != null ? (Float) animationState2.targetValue.getValue() : null;
        // Relaunching only on a changed target keeps repeated measures from restarting a running
        // animation.
        if (fValueOf == null || fValueOf.floatValue() != fD0) {
            CoroutineLauncher.launch(getCoroutineScope(), null, null, new SizeAnimationCoroutine(this, fD0, null), 3);
        }
        AnimatedValue animationState3 = this.offsetAnimatable;
        Float fValueOf2 = animationState3 != null ? (Float) animationState3.targetValue.getValue() : null;
        if (fValueOf2 == null || fValueOf2.floatValue() != fD02) {
            CoroutineLauncher.launch(getCoroutineScope(), null, null, new OffsetAnimationCoroutine(this, fD02, null), 3);
        }
        if (Float.isNaN(this.lastSize) && Float.isNaN(this.lastOffset)) {
            this.lastSize = fD0;
            this.lastOffset = fD02;
        }
        return measureScope.layout(iF, iF, EmptyLineMap.INSTANCE, new PlaceThumbBlock(placeableA0, this, fD02));
    }
}
