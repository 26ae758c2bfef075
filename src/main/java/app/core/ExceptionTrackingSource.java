/*
 * Forwards okio reads to a wrapped source and remembers the last exception a read threw.
 */
package app.core;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ExceptionTrackingSource extends ForwardingSource {
    public Exception lastException;

    public ExceptionTrackingSource(Source byteSource) {
        super(byteSource);
    }

    @Override
    public final long read(Buffer byteBuffer2, long count) throws IOException {
        try {
            return super.read(byteBuffer2, count);
        } catch (Exception e) {
            // The exception is recorded before it is rethrown, so the caller still sees the
            // original one.
            lastException = e;
            throw e;
        }
    }
}
