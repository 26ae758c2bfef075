package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback that puts the value it is given into its state: kind 17, the settings hub's section
 * (ScreenOverlayLambda); kind 1, the recently-watched tab (RecentlyWatchedContent).
 */
public final class Callback3 implements Function1 {
    public final MutableState state;
    public final int kind;

    public Callback3(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
