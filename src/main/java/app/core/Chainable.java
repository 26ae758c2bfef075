package app.core;

public interface Chainable {
    boolean accepts(UnaryFunction predicate);

    Object apply(Object initial, BinaryFunction operation);

    /**
     * Chaining with the empty modifier returns this unchanged and allocates no chain.
     */
    default Chainable then(Chainable other) {
        if (other == EmptyModifier.INSTANCE) {
            return this;
        }
        return new ModifierChain(this, other);
    }
}
