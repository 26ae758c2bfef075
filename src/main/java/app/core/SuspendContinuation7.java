package app.core;

public final class SuspendContinuation7 extends Continuation3 {
    public Object result;
    public int label;
    public final DownloadSession session;
    public FetchConfig flow;

    public SuspendContinuation7(DownloadSession downloadSession, Continuation3 continuation) {
        super(continuation);
        this.session = downloadSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.session.execute(null, false, this);
    }
}
