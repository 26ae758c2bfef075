package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset a report's text fields are encoded in.
 */
public final class ReportEncoding {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private ReportEncoding() {
    }
}
