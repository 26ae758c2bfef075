package app.core;

public final class EmitContinuation extends Continuation3 {
    public final FlowCollector2 flow;
    public Object result;
    public int label;

    public EmitContinuation(FlowCollector2 collector, Continuation2 continuation) {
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
