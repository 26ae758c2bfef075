package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public Function2 block;
    public ResultHolder holder;
    public Object result;
    public int label;

    public ResumeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as a resumed frame, so awaitWithTimeout reuses
        // it.
        this.label |= 0x80000000;
        return AwaitKt.awaitWithTimeout(0L, null, this);
    }
}
