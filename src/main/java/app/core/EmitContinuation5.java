package app.core;

public final class EmitContinuation5 extends Continuation3 {
    public Object result;
    public int label;
    public final FlowCollector2 this$0;

    public EmitContinuation5(FlowCollector2 flowCollector2, Continuation2 continuation) {
        super(continuation);
        this.this$0 = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label, so emit treats this as a resumed call and not a
        // fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
