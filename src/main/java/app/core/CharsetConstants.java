/*
 * Resolves charsets once during class initialization, keeping UTF-8 and ISO-8859-1 in static
 * finals and US-ASCII in charset; the two volatile fields start null until something assigns them.
 */
package app.core;

import java.nio.charset.Charset;

public final class CharsetConstants {

    public static volatile Charset defaultCharset;
    public static volatile Charset fallbackCharset;
    public static final CharsetConstants INSTANCE = new CharsetConstants();
    public static final Charset UTF_8;
    public static final Charset ISO_8859_1;
    /** Metadata key names and text values (MetadataStore) are ASCII. */
    public static final Charset charset = Charset.forName("US-ASCII");

    static {
        // Charset.forName throws for an unsupported name, so a missing charset fails class
        // initialization rather than leaving one of these fields null.
        Charset forName = Charset.forName("UTF-8");
        NullChecks.checkNotNullValue(forName, "forName(...)");
        UTF_8 = forName;
        NullChecks.checkNotNullValue(Charset.forName("UTF-16"), "forName(...)");
        NullChecks.checkNotNullValue(Charset.forName("UTF-16BE"), "forName(...)");
        NullChecks.checkNotNullValue(Charset.forName("UTF-16LE"), "forName(...)");
        NullChecks.checkNotNullValue(Charset.forName("US-ASCII"), "forName(...)");
        Charset forName6 = Charset.forName("ISO-8859-1");
        NullChecks.checkNotNullValue(forName6, "forName(...)");
        ISO_8859_1 = forName6;
    }
}
