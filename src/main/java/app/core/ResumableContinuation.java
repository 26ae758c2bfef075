/*
 * Continuation for a suspended TmdbClient.fetchTvDetails call; it stores the resume value and
 * re-enters that call.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public int flags;
    public final TmdbClient owner;
    public int state;
    public Object result;

    public ResumableContinuation(TmdbClient proxyHolder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = proxyHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set before calling fetchTvDetails(0, this), which receives this same
        // object back.
        this.flags |= Integer.MIN_VALUE;
        return owner.fetchTvDetails(0, this);
    }
}
