package app.core;

/**
 * Argument checks: a null argument throws NullPointerException.
 */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
