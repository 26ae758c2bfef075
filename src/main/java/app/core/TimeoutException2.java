/*
 * Cancellation exception whose message includes the waited milliseconds. fillInStackTrace sets a
 * shared empty stack trace instead of capturing one, which keeps creation cheap.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class TimeoutException2 extends CancellationException
{
    public TimeoutException2(final long n) {
        super(MiscUtils.concatLongWithSuffix(n, "Timed out waiting for ", " ms"));
    }

    @Override
    public final Throwable fillInStackTrace() {
        this.setStackTrace(Utils.EMPTY_STACK_TRACE);
        return this;
    }
}
