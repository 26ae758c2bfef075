package app.core;

/**
 * The bundled copy of protobuf's ByteString: an immutable sequence of bytes (LiteralByteString
 * holds them in an array). hash caches hashCode(); 0 means not computed yet.
 */
public abstract class RangeChecks implements Iterable {
    public int hash;

    public abstract byte byteAt(int index);

    /** byteAt without the bounds check. */
    public abstract byte internalByteAt(int index);

    public abstract int size();

    /** Copies the first size bytes into target from index 0. */
    public abstract void copyTo(int size, byte[] target);

    @Override
    public final int hashCode() {
        int h = this.hash;
        if (h == 0) {
            int size = size();
            h = size;
            for (int i = 0; i < size; i++) {
                h = h * 31 + internalByteAt(i);
            }
            if (h == 0) {
                h = 1;
            }
            this.hash = h;
        }
        return h;
    }

    /**
     * Checks that start..end lies within 0..size and returns end - start; otherwise throws
     * IndexOutOfBoundsException.
     */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) >= 0) {
            return length;
        }
        if (start < 0) {
            throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
        }
        if (end < start) {
            throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
        }
        throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
    }
}
