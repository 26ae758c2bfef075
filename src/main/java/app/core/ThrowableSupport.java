package app.core;

/** The shared instance LogExceptionRunnable touches before it rethrows. */
public final class ThrowableSupport {
    public static final ThrowableSupport instance = new ThrowableSupport();

    private ThrowableSupport() {
    }
}
