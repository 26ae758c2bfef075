package app.core;

public final class EmptySource implements ByteSource2 {
    @Override
    public final void close() {
    }

    @Override
    public final long read(long byteCount, ByteBuffer2 sink) {
        return -1L;
    }

    @Override
    public final SourceTimeout timeout() {
        return SourceTimeout.NONE;
    }
}
