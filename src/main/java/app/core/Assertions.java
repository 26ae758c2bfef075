package app.core;

/** Argument checks that fail with the given message (DeleteSurroundingTextCommand). */
public final class Assertions {
    private Assertions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
