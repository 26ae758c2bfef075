package app.core;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The graphics layer of a Crossfade child (MultiModeLambda mode 2), kind 0: the layer's alpha follows the child's
 * animated alpha.
 */
public final class LayerBlockLambda implements Function1 {
    public final State alpha;
    public final int kind;

    public LayerBlockLambda(State alpha, int kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((GraphicsLayerScope) scope).setAlpha(((Number) this.alpha.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
