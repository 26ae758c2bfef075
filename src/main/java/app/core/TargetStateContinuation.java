/*
 * Continuation for a suspended DensityWrapper.awaitIdle call. On resume it stores the result, sets
 * the top bit of isLoadingMovies to mark the call as resumed, and calls awaitIdle again with
 * itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TargetStateContinuation extends ContinuationImpl {
    public int isLoadingMovies;
    public final DensityWrapper owner;
    public Object result;

    public TargetStateContinuation(DensityWrapper targetState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = targetState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.isLoadingMovies |= Integer.MIN_VALUE;
        return this.owner.awaitIdle(this);
    }
}
