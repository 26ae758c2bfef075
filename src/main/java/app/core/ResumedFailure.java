/*
 * Completed-with-exception coroutine state that also carries an int flag, changed atomically
 * through a shared field updater.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.CompletedExceptionally;

public final class ResumedFailure
extends CompletedExceptionally {
    public static final AtomicIntegerFieldUpdater resumedUpdater;
    private volatile int _resumed$volatile;

    public ResumedFailure(Throwable throwable, boolean bl) {
        super(throwable, bl);
    }

    static {
        // The updater finds the field by name when the class loads.
        resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumedFailure.class, "_resumed$volatile");
    }
}
