/*
 * Wraps a byte array as a RangeChecks byte sequence whose size is the array length, and compares
 * contents byte by byte against other instances of this class.
 */
package app.core;

import java.util.Iterator;

public class LiteralByteString extends RangeChecks {
    public final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        this.hash = 0;
        // Forces a NullPointerException on a null array here rather than at first use.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Sizes must match before anything else; two empty sequences count as equal without
        // reading bytes.
        if (!(obj instanceof RangeChecks) || size() != ((RangeChecks) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (!(obj instanceof LiteralByteString)) {
            // Other RangeChecks kinds decide equality themselves, with this instance as the
            // argument.
            return obj.equals(this);
        }
        LiteralByteString other = (LiteralByteString) obj;
        int i = this.hash;
        int i2 = other.hash;
        // Differing cached hashes mean the contents differ.
        if (i != 0 && i2 != 0 && i != i2) {
            return false;
        }
        int size = size();
        if (size > other.size()) {
            throw new IllegalArgumentException("Length too large: " + size + size());
        }
        if (size > other.size()) {
            StringBuilder sb = StringFormatter.format(size, "Ran off end of other: 0, ", ", ");
            sb.append(other.size());
            throw new IllegalArgumentException(sb.toString());
        }
        // Each side is scanned from its own getOffset, which is 0 here, for size bytes.
        int end = getOffset() + size;
        int index = getOffset();
        for (int otherIndex = other.getOffset(); index < end; otherIndex++) {
            if (this.bytes[index] != other.bytes[otherIndex]) {
                return false;
            }
            index++;
        }
        return true;
    }

    @Override
    public void copyTo(int i, byte[] target) {
        // Copies the first i bytes from the start of the array into the start of target.
        System.arraycopy(this.bytes, 0, target, 0, i);
    }

    public int getOffset() {
        return 0;
    }

    @Override
    public final Iterator iterator() {
        return new ByteIterator(this);
    }

    @Override
    public byte internalByteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }
}
