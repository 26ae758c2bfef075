/*
 * Suspension frame for FetchRepository.fetch, whose public fields keep fetch's locals across
 * suspensions. invokeSuspend stores the resumed value and sets the sign bit of labelBits. It then
 * calls fetch again with this frame and null arguments, leaving fetch to read its inputs back from
 * the frame.
 */
package app.core;

import coil.request.ImageRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public FetchRepository repository;
    public ImageRequest scope;
    public Object argument;
    public Object result;
    public ResultHolder pendingFlow;
    public ResultHolder sharedFlow;
    public ResultHolder stateFlow;
    public ResultHolder resultFlow;
    public Object suspendResult;
    public int labelBits;
    public final FetchRepository outer;

    public FetchContinuation(FetchRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.outer = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return FetchRepository.fetch(this.outer, null, null, null, null, this);
    }
}
