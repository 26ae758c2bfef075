package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.TimeoutKt;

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
        // Setting the sign bit marks this object as a resumed frame, so withTimeoutOrNull reuses
        // it.
        this.label |= 0x80000000;
        return TimeoutKt.withTimeoutOrNull(0L, null, this);
    }
}
