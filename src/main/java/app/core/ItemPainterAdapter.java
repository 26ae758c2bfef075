package app.core;

import app.core.GB1;
import app.core.o61;
import app.core.tr;

/**
 * Passes a calls straight to the wrapped tr.
 */
public final class ItemPainterAdapter implements GB1 {
    public final tr continuation;

    public ItemPainterAdapter(tr continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void a(o61 segment, int i) {
        this.continuation.a(segment, i);
    }
}
