/*
 * Abstract byte source whose subclasses supply size, remaining, seek, slice and copying into
 * arrays, ByteBuffers or OutputStreams. By default mark and close do nothing and reset throws
 * UnsupportedOperationException, so a subclass that supports rewinding must override both mark and
 * reset.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public abstract class ByteString2 implements Closeable {
    public abstract int size();

    public abstract void seek(int i);

    public abstract ByteString2 slice(int i);

    public void mark() {
    }

    public void close() {
    }

    public abstract void copyTo(ByteBuffer byteBuffer);

    public abstract void writeTo(OutputStream outputStream, int length) throws IOException;

    public abstract void copyBytes(byte[] destination, int offset, int length);

    public abstract int remaining();

    /**
     * With 3 bytes remaining, checkRemaining(3) passes and checkRemaining(4) throws.
     */
    public final void checkRemaining(int i) {
        if (remaining() < i) {
            throw new IndexOutOfBoundsException();
        }
    }

    public void reset() {
        throw new UnsupportedOperationException();
    }

    public boolean isRope() {
        return this instanceof RopeBuffer;
    }
}
