package app.core;

/**
 * Appends to a StringBuilder and returns the text.
 */
public abstract class BuilderText {
    public static String appendLong(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
