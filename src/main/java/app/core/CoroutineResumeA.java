/*
 * Continuation frame for SuspendingTask.execute: when resumed, it records the result and calls
 * execute again, passing itself in as the continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResumeA extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public CoroutineResumeA(SuspendingTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
