package app.core;

import java.util.List;

/* Summary: One step of a data class's hashCode for a list field: adds the list's hash to the
 * running hash and multiplies by the given factor. */
public final class ListHashSteps {
    private ListHashSteps() {
    }

    public static int add(List list, int hash, int multiplier) {
        return (hash + list.hashCode()) * multiplier;
    }
}
