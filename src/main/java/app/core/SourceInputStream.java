package app.core;

import java.io.IOException;
import java.io.InputStream;

/**
 * InputStream view of a Source. kind 0 reads a ByteBuffer2 directly. Any other kind reads a
 * RealSource, with its closed flag and refillable buffer.
 */
public final class SourceInputStream extends InputStream {
    public final int kind;
    public final Source source;

    public SourceInputStream(Source source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final int available() throws IOException {
        switch (this.kind) {
            case 0:
                // The buffered size is a long, so it is clamped to Integer.MAX_VALUE for this int
                // return.
                return (int) Math.min(((ByteBuffer2) this.source).size, 2147483647L);
            default:
                if (((RealSource) this.source).closed) {
                    throw new IOException("closed");
                }
                return (int) Math.min(((RealSource) this.source).buffer.size, 2147483647L);
        }
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                // Closing a kind 0 stream does nothing; the buffer stays readable.
                break;
            default:
                ((RealSource) this.source).close();
                break;
        }
    }

    @Override
    public final int read() throws IOException {
        switch (this.kind) {
            case 0:
                // The & 255 maps bytes to 0..255, so byte 0xFF returns 255 and -1 still means end
                // of stream.
                return ((ByteBuffer2) this.source).size > 0L ? ((ByteBuffer2) this.source).readByte() & 255 : -1;
            default:
                RealSource realSource = (RealSource) this.source;
                if (realSource.closed) {
                    throw new IOException("closed");
                }
                ByteBuffer2 byteBuffer2 = realSource.buffer;
                // Refills only when the buffer is empty, asking for at most 8192 bytes. -1 from
                // the underlying source ends the stream.
                if (byteBuffer2.size == 0 && realSource.source.read(8192L, byteBuffer2) == -1) {
                    return -1;
                }
                return realSource.buffer.readByte() & 255;
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        switch (this.kind) {
            case 0:
                ComposeHelpers.checkNotNullParameter(bArr, "sink");
                return ((ByteBuffer2) this.source).read(bArr, i, i2);
            default:
                ComposeHelpers.checkNotNullParameter(bArr, "data");
                RealSource realSource = (RealSource) this.source;
                if (realSource.closed) {
                    throw new IOException("closed");
                }
                // Bad offset or count fails here, before any upstream data is pulled into the
                // buffer.
                FlowKt2.checkOffsetAndCount(bArr.length, i, i2);
                ByteBuffer2 byteBuffer2 = realSource.buffer;
                if (byteBuffer2.size == 0 && realSource.source.read(8192L, byteBuffer2) == -1) {
                    return -1;
                }
                return realSource.buffer.read(bArr, i, i2);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return this.source + ".inputStream()";
            default:
                return this.source + ".inputStream()";
        }
    }
}
