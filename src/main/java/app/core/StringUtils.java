/*
 * Thin static wrappers that pass each argument straight to the matching kotlin.text function,
 * adding only a few fixed choices: titles are trimmed and capitalised, the whole string is kept
 * when a delimiter is missing, padding uses zeros, and the char search is case-sensitive.
 */
package app.core;

import kotlin.text.StringsKt;

/* Summary: Kotlin's string helpers (kotlin.text) under the names the callers use. Trailing int
 * arguments are default-argument masks: bit 4 leaves ignoreCase at false. */
public final class StringUtils {
    private StringUtils() {
    }

    // A movie or series name as a card title: trimmed, first letter in title case.
    public static String toTitle(String text) {
        String trimmed = StringsKt.trim(text).toString();
        // Example: "  news hd " trims to "news hd" and returns "News hd"; only the first character
        // changes, and an all-space input gives "".
        return trimmed.isEmpty() ? trimmed : Character.toTitleCase(trimmed.charAt(0)) + trimmed.substring(1);
    }

    // A channel name as a card title: trimmed, as the provider spells it.
    public static String toChannelTitle(String text) {
        return StringsKt.trim(text).toString();
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        // The null check comes first because the Kotlin call needs a non-null value.
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean d0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static String substringBefore(String text, String delimiter) {
        // The third argument is returned when the delimiter is absent: "a.b" with "." gives "a",
        // while "ab" gives "ab".
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimmed(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String truncate(int count, String text) {
        // Keeps the first count characters; a shorter text comes back whole.
        return StringsKt.take(text, count);
    }

    public static String v0(int length, String text) {
        // Left-pads with zeros up to length: v0(2, "5") gives "05", and a text already that long
        // is unchanged.
        return StringsKt.padStart(text, length, '0');
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        // With defaults 4 the search is case-sensitive whatever ignoreCase says; with defaults 0,
        // ignoreCase is used as passed.
        return StringsKt.indexOf(text, other, startIndex, (defaults & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) {
        // defaults is ignored here, and the char search is always case-sensitive.
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static boolean regionMatchesChar(CharSequence text, int offset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(text, offset, other, otherOffset, length, ignoreCase);
    }
}
