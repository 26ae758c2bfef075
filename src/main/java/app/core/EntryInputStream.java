/*
 * Input stream over one element of a QueueFile that reads the element's bytes directly from the
 * queue's file. Construction skips a 4-byte header at the element's position and limits reading to
 * the element's length. Each read advances position through wrapPosition and lowers remaining, and
 * -1 is returned once remaining reaches zero.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class EntryInputStream extends InputStream {
    public final QueueFile file;
    public int position;
    public int remaining;

    public EntryInputStream(QueueFile queueFile, QueueElement queueElement) {
        this.file = queueFile;
        // Reading starts 4 bytes past the element's position, and this start, like every later
        // position, is passed through wrapPosition.
        this.position = queueFile.wrapPosition(queueElement.position + 4);
        this.remaining = queueElement.length;
    }

    @Override
    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        QueueFile queueFile = this.file;
        // The position is sought on every call instead of relying on the file pointer still being
        // where the last read left it.
        queueFile.file.seek(this.position);
        int i = queueFile.file.read();
        this.position = queueFile.wrapPosition(this.position + 1);
        this.remaining--;
        return i;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        if (bArr == null) {
            throw new NullPointerException("buffer");
        }
        // The expression (i | i2) < 0 is true when either the offset or the count is negative,
        // because OR keeps the sign bit.
        if ((i | i2) < 0 || i2 > bArr.length - i) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int i3 = this.remaining;
        if (i3 <= 0) {
            return -1;
        }
        // The count is clamped to the bytes left. For example, with remaining 3 and a request for
        // 10, the call reads 3 bytes, returns 3, and the next call returns -1.
        if (i2 > i3) {
            i2 = i3;
        }
        int i4 = this.position;
        QueueFile queueFile = this.file;
        queueFile.readFrom(i4, i, i2, bArr);
        this.position = queueFile.wrapPosition(this.position + i2);
        this.remaining -= i2;
        return i2;
    }
}
