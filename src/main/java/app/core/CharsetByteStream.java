package app.core;

import app.core.Lf1;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class CharsetByteStream extends ByteArrayOutputStream {
    public final Lf1 encoding;

    public CharsetByteStream(Lf1 lf1, int i) {
        super(i);
        this.encoding = lf1;
    }

    @Override
    public final String toString() {
        int i = this.count;
        // Drops a trailing carriage return.
        if (i > 0) {
            byte[] bArr = this.buf;
            if (bArr[i - 1] == 13) {
                i--;
            }
        }
        try {
            return new String(this.buf, 0, i, this.encoding.b.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
