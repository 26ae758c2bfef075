/*
 * Reads bytes in order across a series of ByteBuffers taken from an iterator, presenting them as
 * one InputStream. advanceBuffer loads the cursor state for each new buffer: the buffer, its
 * starting position, and either its backing array with offset or its native address. advance moves
 * the position and switches buffers when the position reaches the limit. Both read methods return
 * -1 once bufferIndex equals endIndex. The fields are public and must be filled before the first
 * read.
 */
package app.core;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class ByteBufferInputStream extends InputStream {
    /**
     * Index into currentBuffer. It starts at the buffer's own position(), not at zero, and reads
     * do not change the buffer's position.
     */
    public int position;
    /**
     * Native base address of a direct buffer, read through Unsafe at bufferAddressOffset. It only
     * has meaning while hasArray is false.
     */
    public long address;
    public byte[] array;
    public Iterator buffers;
    /**
     * Value of bufferIndex at which the stream counts as ended.
     */
    public int endIndex;
    public int bufferIndex;
    /**
     * Offset of the buffer's content within array. It is added to position on every array read.
     */
    public int arrayOffset;
    public ByteBuffer currentBuffer;
    public boolean hasArray;

    // Moves to the next buffer; returns false once the iterator is exhausted.
    public final boolean advanceBuffer() {
        // This is incremented before the iterator check, so an exhausted iterator still moves
        // bufferIndex forward. The read methods rely on bufferIndex reaching endIndex, not on this
        // method's return value.
        this.bufferIndex++;
        Iterator iterator = this.buffers;
        if (!iterator.hasNext()) {
            return false;
        }
        ByteBuffer byteBuffer = (ByteBuffer) iterator.next();
        this.currentBuffer = byteBuffer;
        this.position = byteBuffer.position();
        if (this.currentBuffer.hasArray()) {
            this.hasArray = true;
            this.array = this.currentBuffer.array();
            this.arrayOffset = this.currentBuffer.arrayOffset();
        } else {
            this.hasArray = false;
            this.address = UnsafeSupport.memory.getLong(UnsafeSupport.bufferAddressOffset, this.currentBuffer);
            // Cleared so that no heap array left over from an earlier buffer is read.
            this.array = null;
        }
        return true;
    }

    public final void advance(int count) {
        int newPosition = this.position + count;
        this.position = newPosition;
        // Only equality is tested, so a step must never pass the limit, and both read methods keep
        // within it. For example, with limit 10 and position 9, advance(1) gives 10 and loads the
        // next buffer.
        if (newPosition == this.currentBuffer.limit()) {
            advanceBuffer();
        }
    }

    @Override // java.io.InputStream
    public final int read() {
        if (this.bufferIndex == this.endIndex) {
            return -1;
        }
        if (this.hasArray) {
            // Masking with 0xff maps the signed byte to 0..255, so a byte of -1 is not confused
            // with end of stream.
            int value = this.array[this.position + this.arrayOffset] & 0xff;
            advance(1);
            return value;
        }
        int value2 = UnsafeSupport.memory.getByte(this.position + this.address) & 0xff;
        advance(1);
        return value2;
    }

    @Override // java.io.InputStream
    public final int read(byte[] dest, int off, int len) {
        if (this.bufferIndex == this.endIndex) {
            return -1;
        }
        // Copies at most what is left in the current buffer, so one call never spans two buffers
        // and may return fewer than len bytes. For example, limit 100, position 90 and len 32 give
        // 10.
        int count = Math.min(len, this.currentBuffer.limit() - this.position);
        if (this.hasArray) {
            System.arraycopy(this.array, this.position + this.arrayOffset, dest, off, count);
        } else {
            // The buffer's own position is moved to the cursor for the bulk get and then put back,
            // because get advances it.
            int savedPosition = this.currentBuffer.position();
            this.currentBuffer.position(this.position);
            this.currentBuffer.get(dest, off, count);
            this.currentBuffer.position(savedPosition);
        }
        advance(count);
        return count;
    }
}
