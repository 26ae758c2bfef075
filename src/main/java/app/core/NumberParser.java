/*
 * Static wrappers over kotlin.text StringsKt functions for Java callers. Some argument orders
 * differ from Kotlin's.
 */
package app.core;

import kotlin.text.StringsKt;

/**
 * kotlin.text helpers merged under one name: repeat, replace, startsWith and toIntOrNull.
 */
public final class NumberParser {
    private NumberParser() {
    }

    /**
     * The count comes first here, while StringsKt.repeat takes the text first. A negative count
     * throws.
     */
    public static String repeat(int count, String text) {
        return StringsKt.repeat(text, count);
    }

    /**
     * Case-sensitive: every match of oldValue is replaced.
     */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * Returns null for any input that is not a decimal Int, including values past the Int range.
     */
    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
