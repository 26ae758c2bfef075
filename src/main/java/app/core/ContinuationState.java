/*
 * Continuation that keeps the suspended state of BorderUtil.execute: an owner, a dispatcher, the
 * last result and a label counter.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationImpl {
    public FlowCollectorScope owner;
    public SpeedRequestMode dispatcher;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering BorderUtil.execute with this same object,
        // and leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return BorderUtil.execute(null, null, this);
    }

    public ContinuationState(Continuation continuation2) {
        super(continuation2);
    }
}
