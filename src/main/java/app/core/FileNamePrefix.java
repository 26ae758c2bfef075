package app.core;

/**
 * Event files are named "event" and a ten-digit counter, then an optional priority suffix
 * ("event0000000001_"); they sort by the name without the suffix.
 */
public final class FileNamePrefix {
    /** "event".length() + 10. */
    public static final int length = 15;

    private FileNamePrefix() {
    }
}
