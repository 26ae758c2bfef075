/*
 * Adapts a ScheduledFuture to a coroutine DisposableHandle. Disposing cancels the future without
 * interrupting a task already running, and toString shows the wrapped future.
 */
package app.core;

import java.util.concurrent.ScheduledFuture;

import kotlinx.coroutines.DisposableHandle;

public final class ScheduledFutureHandle implements DisposableHandle{
    public final ScheduledFuture future;

    public ScheduledFutureHandle (ScheduledFuture future){
        this.future = future;
    }
    @Override
    public final void dispose() {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle["+this.future+']';
    }
}
