/*
 * Pairs a cancelled flag with an optional CancellationException, and builds two shared instances
 * once when the class loads.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class CancellationStatus {
    public static CancellationStatus CANCELLED;
    public static CancellationStatus CANCELLED_PENDING;
    public final boolean isCancelled;
    public final CancellationException exception;

    static {
        // When QueueOwner.disableSharedInstances is set, both shared instances stay null, so
        // readers of CANCELLED or CANCELLED_PENDING must allow for null. Otherwise CANCELLED has
        // isCancelled true, CANCELLED_PENDING has false, and neither carries an exception.
        if (QueueOwner.disableSharedInstances) {
            CANCELLED_PENDING = null;
            CANCELLED = null;
        } else {
            CANCELLED_PENDING = new CancellationStatus(false, null);
            CANCELLED = new CancellationStatus(true, null);
        }
    }

    public CancellationStatus(boolean z, CancellationException cancellationException) {
        this.isCancelled = z;
        this.exception = cancellationException;
    }
}
