package app.core;

public final class CollectorContinuation extends Continuation3 {
    public Object result;
    public final FlowCollector2 collector;
    public int label;

    public CollectorContinuation(FlowCollector2 flowCollector2, Continuation2 continuation) {
        super(continuation);
        this.collector = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed, so emit continues its own suspended
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
