/*
 * Lets this future take its outcome from a ListenableFuture delegate. A done delegate's value is
 * copied in at once. Otherwise a ResumeRunnable is stored in the shared value field by
 * compare-and-set and registered on the delegate.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Future that can take its result from another future.
 */
public final class DelegatingFuture extends FutureBase {

    /** Attempts to link this future to the provided delegate. */
    public final boolean setFuture(ListenableFuture future) {
        // Throws NullPointerException for a null delegate before any state is read.
        future.getClass();
        Object currentValue = this.value;
        if (currentValue == null) {
            if (future.isDone()) {
                Object valueFrom = FutureAtomicHelper.completedValue(future);
                // Another completer may have filled the slot since the read, so losing this
                // compare-and-set returns false.
                if (FutureAtomicHelper.valueUpdater.compareAndSet(this, null, valueFrom)) {
                    FutureAtomicHelper.releaseWaiters(this, false);
                    return true;
                }
                return false;
            }
            ResumeRunnable resumeRunnable = new ResumeRunnable(this, future);
            // Claiming the slot with the runnable before adding the listener means no other
            // completion can win while registration is under way.
            if (FutureAtomicHelper.valueUpdater.compareAndSet(this, null, resumeRunnable)) {
                try {
                    future.addListener(resumeRunnable, DirectExecutor.DIRECT_EXECUTOR);
                } catch (Throwable t) {
                    FailureHolder failureHolder;
                    try {
                        failureHolder = new FailureHolder(t);
                    } catch (Exception e) {
                        failureHolder = FailureHolder.FAILURE;
                    } catch (Error e2) {
                        failureHolder = FailureHolder.FAILURE;
                    }
                    // This swap succeeds only if the runnable is still in place. FAILURE stands in
                    // when building the holder itself throws.
                    FutureAtomicHelper.valueUpdater.compareAndSet(this, resumeRunnable, failureHolder);
                }
                return true;
            }
            // The compare-and-set was lost, so the value that won is read again.
            currentValue = this.value;
        }
        // A winning S makes the delegate cancel with its a_3. Every losing path returns false.
        if (currentValue instanceof S) {
            future.cancel(((S) currentValue).a_3);
        }
        return false;
    }
}
