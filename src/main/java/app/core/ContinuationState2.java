/*
 * Suspension frame for DefaultState.await that keeps target, session and source across a suspend
 * point; resuming stores the result and re-enters await.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationState2 extends ContinuationImpl
{
    public Settings3 target;
    public ScopeRef session;
    public LoginRequest source;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object result) {
        ContinuationState2.this.result = result;
        // Setting the sign bit tells await that it is being resumed with this frame rather than
        // called fresh.
        ContinuationState2.this.label |= Integer.MIN_VALUE;
        return DefaultState.await(null, 0L, this);
    }

    public ContinuationState2(final Continuation completion) {
        super(completion);
    }
}
