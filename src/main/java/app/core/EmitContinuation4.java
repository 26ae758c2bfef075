/*
 * Continuation holding the suspended state of a FlowCollector.emit(null) call.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation4 extends ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector flow;
    public Object result;
    public int label;

    public EmitContinuation4(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters emit with this same object, so result and label
        // carry over to that call.
        this.label |= 0x80000000;
        return flow.emit(null, this);
    }
}
