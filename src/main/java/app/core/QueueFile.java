package app.core;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A file used as a ring buffer after a fixed header: positions past the end wrap to the header's end.
 */
public final class QueueFile {
    public static final int HEADER_LENGTH = 16;
    public final RandomAccessFile file;
    public int fileLength;

    public QueueFile(RandomAccessFile file) throws IOException {
        this.file = file;
        this.fileLength = (int) file.length();
    }

    public final int wrapPosition(int position) {
        return position < fileLength ? position : HEADER_LENGTH + position - fileLength;
    }

    /**
     * Reads count bytes at the wrapped position into buffer from offset, in two parts when they wrap.
     */
    public final void readFrom(int position, int offset, int count, byte[] buffer) throws IOException {
        position = wrapPosition(position);
        if (position + count <= fileLength) {
            file.seek(position);
            file.readFully(buffer, offset, count);
        } else {
            int beforeEof = fileLength - position;
            file.seek(position);
            file.readFully(buffer, offset, beforeEof);
            file.seek(HEADER_LENGTH);
            file.readFully(buffer, offset + beforeEof, count - beforeEof);
        }
    }
}
