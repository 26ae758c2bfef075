/*
 * A scope coroutine that, when run as a Runnable, cancels itself with a
 * TimeoutCancellationException that states the time limit; its debug name also carries timeMillis.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class TimeoutCoroutine extends ScopeCoroutine implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, ContinuationImpl continuation3) {
        super(continuation3.getContext(), continuation3);
        this.timeMillis = timeMillis;
    }

    @Override
    public final String nameString$kotlinx_coroutines_core() {
        return super.nameString$kotlinx_coroutines_core() + "(timeMillis=" + this.timeMillis + ")";
    }

    @Override // java.lang.Runnable
    public final void run() {
        DelayKt.getDelay(getContext());
        // The exception's message is built from "Timed out waiting for ", timeMillis and " ms",
        // and the exception holds this coroutine as its source.
        cancelCoroutine(new TimeoutCancellationException(StringBuilders.appendAndBuild(this.timeMillis, " ms", new StringBuilder("Timed out waiting for ")), this));
    }
}
