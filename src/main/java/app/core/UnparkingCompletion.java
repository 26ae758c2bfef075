/*
 * Coroutine whose completion wakes a thread parked while it waits. It keeps the waiting thread and
 * a JoinJob. afterCompletion unparks that thread unless the completion runs on that same thread,
 * in which case nothing is parked there to wake.
 */
package app.core;

import java.util.concurrent.locks.LockSupport;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;

public final class UnparkingCompletion extends kotlinx.coroutines.AbstractCoroutine {

    public final Thread waitingThread;

    public final JoinJob joinJob;

    public UnparkingCompletion(CoroutineContext coroutineContext, Thread thread, JoinJob joinJob) {
        super(coroutineContext, true, true);
        this.waitingThread = thread;
        this.joinJob = joinJob;
    }

    @Override
    public final void afterCompletion(Object state) {
        Thread thread = Thread.currentThread();
        Thread waitingThread = this.waitingThread;
        // wake the blocked thread unless it is the one completing
        if (!Intrinsics.areEqual(thread, waitingThread)) {
            LockSupport.unpark(waitingThread);
        }
    }
}
