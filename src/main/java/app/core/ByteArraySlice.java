/*
 * Window of length bytes starting at offset inside the byte array handed to vq, with every read
 * shifted by offset.
 */
package app.core;

import app.core.vq;

public final class ByteArraySlice extends vq {
    public final int length;
    public final int offset;

    public ByteArraySlice(byte[] bArr, int i, int i2) {
        super(bArr);
        RangeChecks.checkRange(i, i + i2, bArr.length);
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final byte a(int i) {
        int i2 = this.length;
        // The OR is negative exactly when i is negative or i >= length: with length 4, i = 4 gives
        // 4 - 5 = -1, and i = -1 sets the sign bit directly; the inner test then picks the
        // message.
        if (((i2 - (i + 1)) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(MiscUtils.concatInt(i, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(StringFormatter.format(i, i2, "Index > length: ", ", "));
        }
        return this.d[this.offset + i];
    }

    @Override
    public final void f(int i, byte[] bArr) {
        System.arraycopy(this.d, this.offset, bArr, 0, i);
    }

    @Override
    public final int h() {
        return this.offset;
    }

    @Override
    public final byte k(int i) {
        // Unlike a, k does no bounds check against length.
        return this.d[this.offset + i];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
