package app.core;

import kotlin.coroutines.Continuation;

/** A worker whose suspending run resumes through SuspendContinuation4. */
public interface SuspendWorker {
    Object execute(Continuation continuation);
}
