package app.core;

/**
 * Resumption frame for owner.trackHover, which it passes itself into so that the call resumes from
 * label.
 */
public final class CoroutineResumeK extends Continuation3 {
    public Object result;
    public int label;
    public final HoverTrackingView owner;

    public CoroutineResumeK(HoverTrackingView owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        this.owner.trackHover(null, this);
        // Always reports suspension, whatever trackHover returns.
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
