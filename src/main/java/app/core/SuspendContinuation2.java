/*
 * Continuation that records the resumed result, sets the sign bit of label while keeping its lower
 * bits, and re-enters BaseSession.resumeFromCache with its owner and itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public final BaseSession owner;
    public Object result;
    public int label;

    public SuspendContinuation2(BaseSession baseSession, ContinuationImpl continuation) {
        super(continuation);
        this.owner = baseSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BaseSession.resumeFromCache(this.owner, this);
    }
}
