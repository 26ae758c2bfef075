package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowCollector2 flow;
    public Object result;
    public int label;

    public EmitContinuation(FlowCollector2 collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed. emit then carries on from its
        // stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
