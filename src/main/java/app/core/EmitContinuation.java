/*
 * Saves state for a suspended emit. On resume it stores the result, sets the label's sign bit as
 * the coroutine state-machine resume marker, and re-enters emit on the same collector with null.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowCollector flow;
    public Object result;
    public int label;

    public EmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
