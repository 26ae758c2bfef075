package app.core;

import kotlin.coroutines.Continuation;

/** A session whose suspending calls resume through SuspendContinuation and SuspendContinuation7. */
public abstract class DownloadSession {
    public abstract Object handleSuspend(SuspendContinuation continuation);

    public abstract Object execute(Object request, boolean force, Continuation continuation);

    public abstract Object fetchKey();

    public abstract RetryPolicy counter();

    public abstract Connector getConnector();

    public abstract void connect();

    public abstract Outcome finishConnect(boolean retry);

    public abstract void collect(ComposeCallerContext value);

    /** Holds the session's current connection outcome. */
    public interface Connector {
        Outcome current();
    }
}
