/*
 * Reads a whole file into a read-only memory map and writes a buffer back to a file. Both methods
 * close the channel and the file on every path and ignore errors from those closes. A read or
 * write failure is rethrown after cleanup.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class MappedFileUtils {
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
        new AtomicReference<>();
    }

    public static MappedByteBuffer readMappedFile(File file) throws IOException {
        long length = file.length();
        // A mapped buffer is int-indexed, so files longer than Integer.MAX_VALUE bytes are
        // refused. Length 0 is refused too, which also covers a missing file, since File.length
        // reports 0 for it.
        if (length > 2147483647L) {
            throw new IOException("File too large to map into memory");
        }
        if (length == 0) {
            throw new IOException("File unsuitable for memory mapping");
        }
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
        FileChannel fileChannel = null;
        MappedByteBuffer load;
        try {
            FileChannel channel = randomAccessFile.getChannel();
            fileChannel = channel;
            FileChannel.MapMode mapMode = FileChannel.MapMode.READ_ONLY;
            // load() asks the OS to page the contents in now. The mapping stays usable after the
            // channel and the file are closed below.
            load = channel.map(mapMode, 0L, length).load();
        } catch (Throwable th) {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException unused3) {
                }
            }
            try {
                randomAccessFile.close();
            } catch (IOException unused4) {
            }
            throw th;
        }
        try {
            fileChannel.close();
        } catch (IOException unused) {
        }
        try {
            randomAccessFile.close();
        } catch (IOException unused2) {
        }
        return load;
    }

    public static void writeBuffer(ByteBuffer buffer, File file) throws IOException {
        // The position is reset so the buffer is written from index 0 to its limit, whatever was
        // read from it before.
        buffer.position(0);
        RandomAccessFile randomAccessFile = null;
        FileChannel fileChannel = null;
        try {
            // Mode rw creates a missing file but does not truncate an existing one, so any bytes
            // past the written length remain.
            randomAccessFile = new RandomAccessFile(file, "rw");
            fileChannel = randomAccessFile.getChannel();
            fileChannel.write(buffer);
            // force(false) flushes the file content to storage without forcing metadata updates.
            fileChannel.force(false);
            fileChannel.close();
            randomAccessFile.close();
        } catch (Throwable th) {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException unused3) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException unused4) {
                }
            }
            throw th;
        }
        try {
            fileChannel.close();
        } catch (IOException unused) {
        }
        try {
            randomAccessFile.close();
        } catch (IOException unused2) {
        }
    }
}
