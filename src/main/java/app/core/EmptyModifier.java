/*
 * Identity element for Chainable composition. then returns the other chain unchanged, apply
 * returns the initial value without calling the operation, and accepts returns true without
 * calling the predicate.
 */
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmptyModifier implements Chainable {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public final Chainable then(Chainable other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }

    @Override
    public final Object apply(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final boolean accepts(Function1 predicate) {
        return true;
    }
}
