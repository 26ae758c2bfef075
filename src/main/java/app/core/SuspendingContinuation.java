package app.core;

public final class SuspendingContinuation extends Continuation3 {
    public Object result;
    public int labelState;

    public SuspendingContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so the suspend function
        // continues from its saved label instead of starting over.
        this.labelState |= Integer.MIN_VALUE;
        TextInputSessions.awaitTextInputSession(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
