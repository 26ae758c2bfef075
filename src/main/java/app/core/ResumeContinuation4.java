/*
 * Resume state for a suspended collect call on CollectingSource. Resuming stores the outcome, sets
 * the sign bit of label, and re-enters collect with this object so that the call can continue from
 * its saved point.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
    public ValueCollector L$0;
    public Object result;
    public int label;
    public final CollectingSource this$0;

    public ResumeContinuation4(CollectingSource owner, ContinuationImpl continuation3) {
        super(continuation3);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit marks this call as a resumption rather than a fresh invocation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
