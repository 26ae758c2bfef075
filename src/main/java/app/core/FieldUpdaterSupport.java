/*
 * Holds, in final fields, the two updaters it is built with, and declares nothing else.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** AtomicSupport through field updaters on the future's seen-exceptions set and remaining count. */
public final class FieldUpdaterSupport extends AtomicSupport {
    public final AtomicReferenceFieldUpdater seenExceptionsUpdater;
    /**
     * Such an updater works only on a volatile int field of the class it was made for.
     */
    public final AtomicIntegerFieldUpdater remainingCountUpdater;

    public FieldUpdaterSupport(AtomicReferenceFieldUpdater seenExceptionsUpdater, AtomicIntegerFieldUpdater remainingCountUpdater) {
        this.seenExceptionsUpdater = seenExceptionsUpdater;
        this.remainingCountUpdater = remainingCountUpdater;
    }
}
