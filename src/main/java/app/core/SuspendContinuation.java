/*
 * A continuation that stores the value it resumes with and re-enters
 * DownloadSession.handleSuspend. The fields keep the state that handleSuspend reads and writes
 * between suspensions.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public DownloadSession caller;
    public int index;
    public Object result;
    public int label;
    public final DownloadSession machine;

    public SuspendContinuation(DownloadSession machine, ContinuationImpl continuation) {
        super(continuation);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering handleSuspend, which then gets this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.machine.handleSuspend(this);
    }
}
