/*
 * Continuation for a suspended M3uImportWorker.doWork call. On resume it keeps the result, sets
 * the sign bit of continuationState, and calls doWork again with itself so the work continues from
 * its saved state.
 */
package app.core;

import com.dramerix.iptvverse.worker.M3uImportWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class M3uImportContinuation extends ContinuationImpl {
    public Object result;
    public int continuationState;
    public final M3uImportWorker worker;

    public M3uImportContinuation(M3uImportWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.continuationState |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
