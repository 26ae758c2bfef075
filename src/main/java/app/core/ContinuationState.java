package app.core;

public final class ContinuationState extends Continuation3 {
    public FlowCollectorScope owner;
    public SpeedRequestMode dispatcher;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering execute. The result is stored first so it
        // is available there.
        this.label |= Integer.MIN_VALUE;
        return BorderUtil.execute(null, null, this);
    }

    public ContinuationState(Continuation2 continuation2) {
        super(continuation2);
    }
}
