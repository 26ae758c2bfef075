package app.core;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public final class EmptySource implements Source {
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
}
