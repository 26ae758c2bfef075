package app.core;

/** Turns a printable-ASCII string (a Tink type URL) into its bytes. */
public final class AsciiUtil {
    private AsciiUtil() {
    }

    /** Throws IllegalArgumentException on any character outside '!'..'~' and space. */
    public static ImmutableBytes toBytes(String text) {
        byte[] bytes = new byte[text.length()];
        for (int i = 0; i < bytes.length; i++) {
            char c = text.charAt(i);
            if (c < ' ' || c > '~') {
                throw new IllegalArgumentException("Not a printable ASCII character: " + c);
            }
            bytes[i] = (byte) c;
        }
        return new ImmutableBytes(bytes);
    }
}
