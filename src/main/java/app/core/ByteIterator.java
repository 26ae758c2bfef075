package app.core;

import java.util.NoSuchElementException;

/**
 * Iterates a byte string's bytes from the first to the last (next boxes each one); with no
 * string it is the base of the bundled Guava copies' unmodifiable iterators (Iterator), which
 * give their own hasNext and next. remove always throws.
 */
public class ByteIterator extends BaseByteIterator {
    public final RangeChecks string;
    public final int limit;
    public int position;

    public ByteIterator(RangeChecks string) {
        super(0);
        this.string = string;
        this.limit = string.size();
    }

    public ByteIterator() {
        super(1);
        this.string = null;
        this.limit = 0;
    }

    @Override
    public boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public byte nextByte() {
        int index = this.position;
        if (index >= this.limit) {
            throw new NoSuchElementException();
        }
        this.position = index + 1;
        return this.string.internalByteAt(index);
    }
}
