package app.core;

/** A mutable holder a callback writes its result into. */
public final class ValueRef {
    public Object value;
    /** The holder's value where a callback reads it as a Kotlin ObjectRef's element. */
    public Object element;

    public ValueRef() {
    }

    /** A holder starting at value (ListInvocationCollector's current state). */
    public ValueRef(Object value) {
        this.value = value;
    }
}
