package app.core;

/** A mutable holder a callback writes its result into. */
public final class ValueRef {
    public Object value;
}
