package app.core;

import app.core.OC;

public final class EmitContinuation6 extends Continuation3 {
    public int label;
    public Object result;
    public final FlowCollector2 flow;

    public EmitContinuation6(FlowCollector2 flowCollector, OC continuation) {
        super(continuation);
        flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is how a Kotlin suspend state machine tells a resume from
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
