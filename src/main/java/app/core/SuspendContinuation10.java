/*
 * Continuation frame for SuspendInvoker3.invoke, holding its result, its label and saved values
 * between suspensions.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation10 extends ContinuationImpl {
    public SuspendInvoker3 L$0;
    public int[] L$1;
    public Object result;
    public int label;
    public final SuspendInvoker3 this$0;

    public SuspendContinuation10(SuspendInvoker3 suspendInvoker3, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendInvoker3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption; invoke is then re-entered with this
        // frame and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
