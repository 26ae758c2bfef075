/*
 * Puts the resumption of a continuation on an event loop's timed queue at the given wake time.
 */
package app.core;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.EventLoopImplBase;
import kotlin.Unit;

/**
 * Timed entry that, when due, resumes the continuation on its event loop, undispatched.
 */
public final class DelayedTask extends EventLoopImplBase.DelayedTask {
    public final EventLoopImplBase realEntry;
    public final CancellableContinuation action;

    public DelayedTask(EventLoopImplBase task, long wakeTime, CancellableContinuation action) {
        super(wakeTime);
        this.realEntry = task;
        this.action = action;
    }

    @Override
    public final void run() {
        // The loop is passed as the dispatcher, so the continuation goes on in the running thread
        // instead of being posted again.
        this.action.resumeUndispatched(this.realEntry, Unit.INSTANCE);
    }

    @Override
    public final String toString() {
        return super.toString() + this.action;
    }
}
