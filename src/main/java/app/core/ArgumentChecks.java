package app.core;

/** Argument checks: requireNonNull throws a NullPointerException with the message when the value is null. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
