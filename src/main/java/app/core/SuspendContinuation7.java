/*
 * Holds the suspension state of DownloadSession.execute; on resume, it stores the result and calls
 * execute again with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DownloadSession session;
    public FetchConfig flow;

    public SuspendContinuation7(DownloadSession downloadSession, ContinuationImpl continuation) {
        super(continuation);
        this.session = downloadSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit tells execute it is being resumed with this object rather than called anew.
        this.label |= Integer.MIN_VALUE;
        return this.session.execute(null, false, this);
    }
}
