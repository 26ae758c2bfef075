/*
 * Flips a Boolean MutableState on each call, reading it and writing the negation through
 * CustomThemeBuilderScreenKt's accessors, and returns Unit; kind is stored but invoke never reads
 * it.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click on the dark-mode row (kind 5): flips the flag. */
public final class StateActionLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateActionLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CustomThemeBuilderScreenKt.setBooleanState(this.state, !CustomThemeBuilderScreenKt.getBooleanState(this.state));
        return Unit.INSTANCE;
    }
}
