/*
 * Wraps a CancellableContinuationImpl so it can be passed where the coroutines Waiter interface is
 * required. It holds no state besides the continuation.
 */
package app.core;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

/**
 * Passes invokeOnCancellation calls straight to the wrapped continuation.
 */
public final class ItemPainterAdapter implements Waiter {
    public final CancellableContinuationImpl continuation;

    public ItemPainterAdapter(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void invokeOnCancellation(Segment segment, int i) {
        this.continuation.invokeOnCancellation(segment, i);
    }
}
