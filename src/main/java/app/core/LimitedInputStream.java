/*
 * Input stream filter that, after mark(n), lets at most n more bytes be read or skipped until
 * reset. The remaining allowance lives in markLimit. clampToLimit checks it before each read or
 * skip, and consumeBytes shrinks it afterwards. reset returns the stream to unlimited reading.
 */
package app.core;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    // Bytes still readable since the last mark; Integer.MIN_VALUE means unlimited
    public int markLimit;

    public LimitedInputStream(SourceInputStream inputStream) {
        super(inputStream);
        this.markLimit = Integer.MIN_VALUE;
    }

    @Override
    public final int available() throws IOException {
        int i = this.markLimit;
        return i == Integer.MIN_VALUE ? super.available() : Math.min(i, super.available());
    }

    /**
     * Returns -1 once the limit reaches 0; otherwise it returns the request capped at the
     * remaining limit. With 3 bytes left, a request for 10 gives 3.
     */
    public final long clampToLimit(long j) {
        int i = this.markLimit;
        if (i == 0) {
            return -1L;
        }
        return (i == Integer.MIN_VALUE || j <= ((long) i)) ? j : i;
    }

    public final void consumeBytes(long j) {
        int i2 = this.markLimit;
        // A count of -1 marks end of stream and leaves the limit unchanged; the limit is also left
        // alone while the stream is unlimited.
        if (i2 == Integer.MIN_VALUE || j == -1) {
            return;
        }
        this.markLimit = (int) (i2 - j);
    }

    @Override
    public final synchronized void mark(int i) {
        super.mark(i);
        this.markLimit = i;
    }

    @Override
    public final int read() throws IOException {
        if (clampToLimit(1L) == -1) {
            return -1;
        }
        int i = super.read();
        consumeBytes(1L);
        return i;
    }

    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        this.markLimit = Integer.MIN_VALUE;
    }

    @Override
    public final long skip(long j) throws IOException {
        long jClampToLimit = clampToLimit(j);
        // An exhausted limit skips nothing instead of signalling end of stream.
        if (jClampToLimit == -1) {
            return 0L;
        }
        long jSkip = super.skip(jClampToLimit);
        consumeBytes(jSkip);
        return jSkip;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int iClampToLimit = (int) clampToLimit(i2);
        if (iClampToLimit == -1) {
            return -1;
        }
        int i3 = super.read(bArr, i, iClampToLimit);
        consumeBytes(i3);
        return i3;
    }
}
