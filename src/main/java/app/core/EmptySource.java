package app.core;

import java.util.Collections;
import java.util.Iterator;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * Empty in both roles: a byte source at its end, and a source of no items (taking or dropping
 * from it gives itself).
 */
public final class EmptySource implements Source, ItemSource, SliceableSource {
    public static final EmptySource INSTANCE = new EmptySource();

    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        return -1L;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public final ItemSource take(int n) {
        return this;
    }

    @Override
    public final ItemSource drop(int n) {
        return this;
    }
}
