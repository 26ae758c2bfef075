/*
 * Suspension state for SyncUtils.waitForTimeout: the resume value, the state label and a
 * ResultHolder slot.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProcessContinuation extends ContinuationImpl {
    public ResultHolder holder;
    public int label;
    public Object result;

    public ProcessContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // app.core.Continuation3
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the label's top bit, then re-enters waitForTimeout with this continuation and two
        // null arguments.
        this.label |= Integer.MIN_VALUE;
        return SyncUtils.waitForTimeout(null, null, this);
    }
}
