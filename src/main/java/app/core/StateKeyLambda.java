package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/** Key handler of the dark-mode row (kind 4): the centre or Enter key flips the flag. */
public final class StateKeyLambda implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateKeyLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        if (ActionKeyLambda.isSelectDown(event)) {
            CustomThemeBuilderScreenKt.setBooleanState(this.state, !CustomThemeBuilderScreenKt.getBooleanState(this.state));
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
