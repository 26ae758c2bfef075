package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

// The coroutine job helpers the state machines call with their own continuation.
public final class JobUtils {
    private JobUtils() {
    }

    public static Job requireJob(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    public static Object cancelAndJoin(Job job, Continuation<? super kotlin.Unit> continuation) {
        return JobKt.cancelAndJoin(job, continuation);
    }
}
