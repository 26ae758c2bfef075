package app.core;

import kotlin.coroutines.Continuation;

/** A task that suspends while it runs; CoroutineResumeA resumes it. */
public interface SuspendingTask {
    Object execute(Object argument, Continuation continuation);
}
