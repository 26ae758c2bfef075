package app.core;

/**
 * The string helpers under the name DispatchingAdapter and TaggedHolder call them by; the bodies are
 * StringConcat's and MiscUtils'.
 */
public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(String first, String second, String third) {
        return StringConcat.concat(first, second, third);
    }

    public static String concatInt(int value, String prefix) {
        return MiscUtils.concatInt(value, prefix);
    }

    public static StringBuilder builderAround(long value, String prefix, String suffix) {
        return MiscUtils.newBuilderWithLong(value, prefix, suffix);
    }
}
