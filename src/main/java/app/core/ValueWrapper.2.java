package app.core;

/**
 * Holds one WrappedValue; the final reference is never reassigned.
 */
public final class ValueWrapper {
    public final WrappedValue value;

    public ValueWrapper(WrappedValue value) {
        this.value = value;
    }
}
