package app.core;

import java.nio.charset.Charset;

/** The charset a CharsetByteStream decodes its lines with (b). */
public final class Lf1 {
    public final Charset b;

    public Lf1(Charset b) {
        this.b = b;
    }
}
