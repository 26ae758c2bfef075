/*
 * Joins two Chainable elements, outer before inner: accepts holds only when both accept, and apply
 * passes the starting value through outer first, then hands that result to inner.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two chained elements, outer first: what Chainable.then returns for a non-empty other.
 */
public final class ModifierChain implements Chainable {
    public final Chainable outer;
    public final Chainable inner;

    public ModifierChain(Chainable outer, Chainable inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public final boolean accepts(Function1 predicate) {
        // Short-circuits, so inner is never asked once outer rejects.
        return this.outer.accepts(predicate) && this.inner.accepts(predicate);
    }

    @Override
    public final Object apply(Object initial, Function2 operation) {
        return this.inner.apply(this.outer.apply(initial, operation), operation);
    }
}
