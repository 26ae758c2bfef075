/*
 * Adapts an okio Source to java.io.InputStream. kind is fixed at construction and picks the cast
 * every method uses, so the source must be a Buffer for kind 0 and a BufferedSource for any other
 * kind, or the first call throws ClassCastException. Kind 0 reads straight from the Buffer and
 * ignores close. Other kinds check isOpen before reads and available, throw IOException("closed")
 * once the source is shut, and close it on close.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

import okio.Buffer;
import okio.BufferedSource;
import okio.Source;

/**
 * InputStream view of a Source. kind 0 reads a Buffer directly. Any other kind reads a
 * BufferedSource, with its open flag and refillable buffer.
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
                // Clamps the long size to Integer.MAX_VALUE. Only bytes already buffered are
                // counted, never what the source could still deliver.
                return (int) Math.min(((Buffer) this.source).size(), 2147483647L);
            default:
                if (!((BufferedSource) this.source).isOpen()) {
                    throw new IOException("closed");
                }
                return (int) Math.min(((BufferedSource) this.source).getBuffer().size(), 2147483647L);
        }
    }

    @Override
    public final void close() throws IOException {
        switch (this.kind) {
            case 0:
                break;
            default:
                ((BufferedSource) this.source).close();
                break;
        }
    }

    @Override
    public final int read() throws IOException {
        switch (this.kind) {
            case 0:
                // & 255 turns the signed byte into 0..255, so -1 stays free to mean end of stream.
                // A byte of -1 returns 255.
                return ((Buffer) this.source).size() > 0L ? ((Buffer) this.source).readByte() & 255 : -1;
            default:
                BufferedSource realSource = (BufferedSource) this.source;
                if (!realSource.isOpen()) {
                    throw new IOException("closed");
                }
                Buffer byteBuffer2 = realSource.getBuffer();
                // Refills only when the buffer is empty, one 8192-byte segment at a time. An
                // exhausted underlying source (request false) ends the stream.
                if (byteBuffer2.size() == 0 && !realSource.request(1L)) {
                    return -1;
                }
                return realSource.getBuffer().readByte() & 255;
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        switch (this.kind) {
            case 0:
                ComposeHelpers.checkNotNullParameter(bArr, "sink");
                return ((Buffer) this.source).read(bArr, i, i2);
            default:
                ComposeHelpers.checkNotNullParameter(bArr, "data");
                BufferedSource realSource = (BufferedSource) this.source;
                if (!realSource.isOpen()) {
                    throw new IOException("closed");
                }
                FlowKt2.checkOffsetAndCount(bArr.length, i, i2);
                Buffer byteBuffer2 = realSource.getBuffer();
                if (byteBuffer2.size() == 0 && !realSource.request(1L)) {
                    return -1;
                }
                // Follows the same refill rule as the one-byte read. The result can be fewer than
                // i2 bytes, as InputStream allows, because only the buffered bytes are read.
                return realSource.getBuffer().read(bArr, i, i2);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Both kinds print the source followed by ".inputStream()".
                return this.source + ".inputStream()";
            default:
                return this.source + ".inputStream()";
        }
    }
}
