package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// The stdlib's suspend-lambda base under the name the Kotlin state machines here extend: Kotlin
// cannot name the stdlib's internal SuspendLambda as a supertype, but it can extend this class.
public abstract class SuspendBlock extends SuspendLambda {
    @SuppressWarnings("unchecked")
    public SuspendBlock(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }
}
