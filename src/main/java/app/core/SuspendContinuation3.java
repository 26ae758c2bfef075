/*
 * Continuation for BaseSession.storeCacheEntry that keeps the session, the resume label, and the
 * event and settings values saved across a suspension. Resuming re-enters storeCacheEntry with
 * this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    /**
     * Holds the value delivered on resume until storeCacheEntry reads it.
     */
    public Object result;
    public int label;
    public final BaseSession session;
    public ElapsedTimeEvent event;
    public ConsentSettings settings;

    public SuspendContinuation3(BaseSession baseSession, ContinuationImpl completion) {
        super(completion);
        this.session = baseSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return BaseSession.storeCacheEntry(this.session, null, this);
    }
}
