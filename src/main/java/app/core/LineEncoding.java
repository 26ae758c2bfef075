package app.core;

import java.nio.charset.Charset;

/** The charset a CharsetByteStream decodes its lines with (b). */
public final class LineEncoding {
    public final Charset b;

    public LineEncoding(Charset b) {
        this.b = b;
    }
}
