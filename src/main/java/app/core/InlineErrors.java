/*
 * Delegates to Checks.throwIllegalArgument, so callers get whatever that method throws.
 */
package app.core;

/** ListItemLambda's name for Checks.throwIllegalArgument. */
public final class InlineErrors {
    private InlineErrors() {
    }

    public static void throwIllegalArgument(String message) {
        Checks.throwIllegalArgument(message);
    }
}
