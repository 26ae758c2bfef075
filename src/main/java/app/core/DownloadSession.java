package app.core;

import kotlin.coroutines.Continuation;

/** A session whose suspending calls resume through SuspendContinuation and SuspendContinuation7. */
public abstract class DownloadSession {
    public abstract Object handleSuspend(SuspendContinuation continuation);

    public abstract Object execute(Object request, boolean force, Continuation continuation);
}
