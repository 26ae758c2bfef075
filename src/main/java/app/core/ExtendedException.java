/*
 * An exception that records whether the failed action may be retried and whether an update button
 * should be shown.
 */
package app.core;

public final class ExtendedException extends Exception {
    public final boolean retryable;
    public final boolean showUpdateButton;

    /**
     * Mask bits: 2 drops the cause, 4 forces retryable to false, and 8 turns showUpdateButton off.
     * Example: mask 6 gives no cause, not retryable, with the button shown.
     */
    public ExtendedException(String message, Exception cause, boolean retryable, int mask) {
        this(message, (mask & 2) != 0 ? null : cause, (mask & 4) != 0 ? false : retryable, (mask & 8) == 0);
    }

    public ExtendedException(String message, Throwable cause, boolean retryable, boolean showUpdateButton) {
        super(message, cause);
        this.retryable = retryable;
        this.showUpdateButton = showUpdateButton;
    }

    public final boolean isRetryable() {
        return this.retryable;
    }
}
