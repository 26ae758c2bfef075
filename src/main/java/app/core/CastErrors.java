package app.core;

/** Throws for a value that is not of the type its reader expects. */
public final class CastErrors {
    private CastErrors() {
    }

    public static void throwCastError(Object value) {
        throw new ClassCastException(value == null ? "null" : value.getClass().getName());
    }
}
