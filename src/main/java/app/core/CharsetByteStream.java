/*
 * Byte buffer for one line of text: toString decodes the written bytes in the charset named by the
 * held encoding, after dropping one final carriage return so CRLF and LF endings decode alike.
 */
package app.core;

import app.core.LineEncoding;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class CharsetByteStream extends ByteArrayOutputStream {
    public final LineEncoding encoding;

    public CharsetByteStream(LineEncoding lineEncoding, int i) {
        super(i);
        this.encoding = lineEncoding;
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
            // Only the first count bytes hold data; anything past count is spare buffer capacity.
            return new String(this.buf, 0, i, this.encoding.b.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
