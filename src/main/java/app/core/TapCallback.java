package app.core;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The onTap PointerGestureHandler gives detectTapAndPress (the role its first-commit line builds as StateCallback(state,
 * 1)): kind 1 calls the tap callback the state holds now with the tap's offset.
 */
public final class TapCallback implements Function1 {
    public final State state;
    public final int kind;

    public TapCallback(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object offset) {
        ((Function1) this.state.getValue()).invoke(offset);
        return Unit.INSTANCE;
    }
}
