/*
 * Static helpers that throw with the given message without testing any condition, so each call
 * always ends in an exception.
 */
package app.core;

public abstract class Preconditions {
    /**
     * Declared to return Void but never returns normally.
     */
    public static final Void failState(String str) {
        throw new IllegalStateException(str);
    }

    public static final void checkArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void checkState(String str) {
        throw new IllegalStateException(str);
    }

    public static final void indexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }
}
