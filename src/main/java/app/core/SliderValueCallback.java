/*
 * Sets a graphics layer's alpha from a float State each time the layer block runs; both kinds do
 * the same thing.
 */
package app.core;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SliderValueCallback extends Lambda implements Function1 {
    public final int kind;
    public final State state;

    public SliderValueCallback(State animatedFloat, int i) {
        super(1);
        this.kind = i;
        this.state = animatedFloat;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((GraphicsLayerScope) obj).setAlpha(((Number) this.state.getValue()).floatValue());
                break;
            default:
                ((GraphicsLayerScope) obj).setAlpha(((Number) this.state.getValue()).floatValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
