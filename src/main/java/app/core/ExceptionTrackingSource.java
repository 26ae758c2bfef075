package app.core;

/**
 * Keeps the most recent exception thrown by read and rethrows it unchanged. A later successful
 * read does not clear it.
 */
public final class ExceptionTrackingSource extends DelegatingByteSource {
    public Exception lastException;

    public ExceptionTrackingSource(ByteSource2 byteSource) {
        super(byteSource);
    }

    @Override
    public final long read(long count, ByteBuffer2 byteBuffer2) {
        try {
            return super.read(count, byteBuffer2);
        } catch (Exception e) {
            lastException = e;
            throw e;
        }
    }
}
