package app.core;

/** Errors for a stored value of the wrong type. */
public final class Failures {
    private Failures() {
    }

    public static RuntimeException unexpectedValue(Object value) {
        return new IllegalStateException("Unexpected value: " + value);
    }
}
