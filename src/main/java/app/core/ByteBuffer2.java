package app.core;

/** Bytes waiting to be sent: size counts them, and readByteArray takes them from the front. */
public final class ByteBuffer2 {
    public long size;
    private byte[] data = new byte[0];
    private int start;

    public byte[] readByteArray(int count) {
        if (count < 0 || count > this.size) {
            throw new IllegalArgumentException("count " + count + " of " + this.size + " bytes");
        }
        byte[] out = new byte[count];
        System.arraycopy(this.data, this.start, out, 0, count);
        this.start += count;
        this.size -= count;
        return out;
    }
}
