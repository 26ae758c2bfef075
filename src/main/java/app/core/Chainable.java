/*
 * Element of a chain: then joins two chains into a ModifierChain, but returns the receiver
 * unchanged when the other side is the EmptyModifier singleton, compared by identity.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Chainable {
    boolean accepts(Function1 predicate);

    Object apply(Object initial, Function2 operation);

    default Chainable then(Chainable other) {
        if (other == EmptyModifier.INSTANCE) {
            return this;
        }
        return new ModifierChain(this, other);
    }
}
