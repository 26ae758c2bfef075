/*
 * Buffers writes to a FileOutputStream in a byte array borrowed from a Glide ArrayPool, writes the
 * buffer out whenever it fills and on flush, and returns the array to the pool on close. Every
 * capacity check uses buffer.length, so the borrowed array's actual length sets the chunk size.
 */
package app.core;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class PooledFileOutputStream extends OutputStream {
    public byte[] buffer;
    public int count;
    public final FileOutputStream out;
    public final ArrayPool pool;

    public PooledFileOutputStream(FileOutputStream fileOutputStream, ArrayPool byteArrayPool) {
        this.out = fileOutputStream;
        this.pool = byteArrayPool;
        this.buffer = (byte[]) byteArrayPool.get(65536, byte[].class);
    }

    @Override
    public void close() throws IOException {
        // The file is closed even when flushing throws; the buffer is returned only after both
        // steps complete.
        try {
            flush();
        } finally {
            this.out.close();
        }
        byte[] bytes = this.buffer;
        // Clearing the field keeps a second close from putting the same array into the pool twice.
        if (bytes != null) {
            this.pool.put(bytes);
            this.buffer = null;
        }
    }

    @Override
    public void flush() throws IOException {
        int i = this.count;
        if (i > 0) {
            this.out.write(this.buffer, 0, i);
            this.count = 0;
        }
        this.out.flush();
    }

    @Override
    public void write(int i) throws IOException {
        byte[] bytes = this.buffer;
        int i2 = this.count;
        this.count = i2 + 1;
        bytes[i2] = (byte) i;
        int i3 = this.count;
        // A full buffer is written out at once, so count stays below the buffer length between
        // calls.
        if (i3 == bytes.length && i3 > 0) {
            this.out.write(this.buffer, 0, i3);
            this.count = 0;
        }
    }

    @Override
    public void write(byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    @Override
    public void write(byte[] bytes, int i, int i2) throws IOException {
        int i3 = 0;
        do {
            int i4 = i2 - i3;
            int i5 = i + i3;
            int i6 = this.count;
            FileOutputStream fileOutputStream = this.out;
            // Large writes bypass the buffer when it is empty.
            if (i6 != 0 || i4 < this.buffer.length) {
                int min = Math.min(i4, this.buffer.length - i6);
                System.arraycopy(bytes, i5, this.buffer, this.count, min);
                this.count += min;
                i3 += min;
                byte[] buf = this.buffer;
                int i7 = this.count;
                if (i7 == buf.length && i7 > 0) {
                    fileOutputStream.write(buf, 0, i7);
                    this.count = 0;
                }
            } else {
                fileOutputStream.write(bytes, i5, i4);
                return;
            }
        } while (i3 < i2);
    }
}
