package app.core;

/**
 * Compares a settings cache behaviour with the one asked for.
 */
public final class Outlines {
    private Outlines() {
    }

    public static boolean matches(int behavior, int requested) {
        return behavior == requested;
    }
}
