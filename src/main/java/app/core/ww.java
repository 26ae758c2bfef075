package app.core;

/** Argument checks (DelayedExecutor). */
public final class ww {
    private ww() {
    }

    /** Throws NullPointerException for a null reference. */
    public static void r(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }
}
