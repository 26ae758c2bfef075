package app.core;

/* Summary: One step of a data class's hashCode for an int field: adds the value's hash to the
 * running hash and multiplies by the given factor. */
public final class IntHashSteps {
    private IntHashSteps() {
    }

    public static int add(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
