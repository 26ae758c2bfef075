package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Layer values come from a two-state switch when enabled is true, and from the current animation
 * values when it is false.
 */
public final class AlphaUpdater2 extends Lambda implements Function1 {
    public final boolean enabled;
    public final StateValueHolder transition;
    public final MutableState visibleState;
    public final AnimatedFloat scaleAnimation;
    public final AnimatedFloat alphaAnimation;

    public AlphaUpdater2(boolean enabled, StateValueHolder transition, MutableState visibleState, AnimatedFloat scaleAnimation, AnimatedFloat alphaAnimation) {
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
        // When enabled, secondaryValue true gives 1.0 and false gives 0.8, here and on the next
        // line. Otherwise the scale animation's current value is used.
        GraphicsLayerScope.f(!this.enabled ? ((Number) this.scaleAnimation.valueState.getValue()).floatValue() : ((Boolean) this.transition.secondaryValue.getValue()).booleanValue() ? 1.0f : 0.8f);
        GraphicsLayerScope.h(!this.enabled ? ((Number) this.scaleAnimation.valueState.getValue()).floatValue() : ((Boolean) this.transition.secondaryValue.getValue()).booleanValue() ? 1.0f : 0.8f);
        // Same switch as above, but the false end is 0.0 rather than 0.8.
        GraphicsLayerScope.b(!this.enabled ? ((Number) this.alphaAnimation.valueState.getValue()).floatValue() : ((Boolean) this.transition.secondaryValue.getValue()).booleanValue() ? 1.0f : 0.0f);
        GraphicsLayerScope.l(((TransformOrigin) this.visibleState.getValue()).packedValue);
        return Unit.INSTANCE;
    }
}
