/*
 * Acts as the continuation frame for awaitTextInputSession. On resume it stores the result, sets
 * the sign bit of labelState to mark a resumed call, and re-enters that function with itself and
 * two null arguments.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;

    public SuspendingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return TextInputSessions.awaitTextInputSession(null, null, this);
    }
}
