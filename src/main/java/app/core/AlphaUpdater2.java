/*
 * Graphics-layer block that sets scale, alpha and transform origin on each layer update for an
 * element whose visibility follows a transition. With enabled set, it ignores the animated states
 * and snaps to the transition's target. Otherwise it copies the current values of the scale and
 * alpha animations.
 */
package app.core;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlphaUpdater2 extends Lambda implements Function1 {
    public final boolean enabled;
    public final MutableTransitionState transition;
    public final MutableState visibleState;
    public final State scaleAnimation;
    public final State alphaAnimation;

    public AlphaUpdater2(boolean enabled, MutableTransitionState transition, MutableState visibleState, State scaleAnimation, State alphaAnimation) {
        super(1);
        this.enabled = enabled;
        this.transition = transition;
        this.visibleState = visibleState;
        this.scaleAnimation = scaleAnimation;
        this.alphaAnimation = alphaAnimation;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope GraphicsLayerScope = (GraphicsLayerScope) obj;
        // Worked values when enabled: a target of true gives scale 1 and alpha 1, and a target of
        // false gives scale 0.8 and alpha 0. The target state must be a Boolean and both animation
        // states must hold Numbers, or the casts throw.
        GraphicsLayerScope.setScaleX(!this.enabled ? ((Number) this.scaleAnimation.getValue()).floatValue() : ((Boolean) this.transition.getTargetState()).booleanValue() ? 1.0f : 0.8f);
        GraphicsLayerScope.setScaleY(!this.enabled ? ((Number) this.scaleAnimation.getValue()).floatValue() : ((Boolean) this.transition.getTargetState()).booleanValue() ? 1.0f : 0.8f);
        GraphicsLayerScope.setAlpha(!this.enabled ? ((Number) this.alphaAnimation.getValue()).floatValue() : ((Boolean) this.transition.getTargetState()).booleanValue() ? 1.0f : 0.0f);
        // visibleState is read as a TransformOrigin, and its packed value sets the pivot for the
        // scaling above.
        ComposeBridges.setTransformOrigin(GraphicsLayerScope, ((TransformOrigin) this.visibleState.getValue()).packedValue);
        return Unit.INSTANCE;
    }
}
