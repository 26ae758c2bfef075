/*
 * Wraps a Throwable; the constructor dereferences it, so a null cause throws, and FAILURE is one
 * shared instance.
 */
package app.core;

public final class FailureHolder {
    public static final FailureHolder FAILURE = new FailureHolder(new LightweightThrowable("Failure occurred while trying to finish a future.", 0));
    public final Throwable cause;

    public FailureHolder(Throwable th) {
        th.getClass();
        this.cause = th;
    }
}
