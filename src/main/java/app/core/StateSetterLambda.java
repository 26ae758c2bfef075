package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Puts what it is handed into the state: kinds 5, 6, 8 and 19 (StateToggler in ComposeLambda8) a focus change (whether focused), kind 7 the typed text. */
public final class StateSetterLambda implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateSetterLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 7) {
            this.state.setValue(value);
        } else {
            this.state.setValue(((FocusState) value).isFocused());
        }
        return Unit.INSTANCE;
    }
}
