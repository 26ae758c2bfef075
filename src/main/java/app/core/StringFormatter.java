package app.core;

import java.util.Collection;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Static helpers merged under one name: the hash steps of data-class hashCodes, the StringBuilder
 * tails of toString and error messages, a favourite-id check and a job cancel with a message.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /* One hashCode step: (acc + value) * multiplier. */
    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int mixHash(int value, int acc, int multiplier) {
        return hashInt(value, acc, multiplier);
    }

    public static int hashCombine(int value, int acc, int multiplier) {
        return hashInt(value, acc, multiplier);
    }

    public static String finish(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendEnd(StringBuilder sb, Object value, char end) {
        return finish(sb, value, end);
    }

    public static String appendIntAndChar(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String finish(long value, String end, StringBuilder sb) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static StringBuilder appendTail(long value, String end, StringBuilder sb) {
        sb.append(value);
        sb.append(end);
        return sb;
    }

    /* prefix + first + separator + second */
    public static String format(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    public static String buildMessage(int first, int second, String prefix, String separator) {
        return format(first, second, prefix, separator);
    }

    /* A builder holding prefix + value + suffix, for the caller to go on appending. */
    public static StringBuilder format(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder concat(int value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    public static String format(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, String value, String suffix) {
        return format(prefix, value, suffix);
    }

    public static String combine(String first, String second) {
        return first + second;
    }

    /* Whether the favourite ids hold prefix + id. */
    public static boolean isTvContained(String prefix, String id, Collection<String> favoriteIds) {
        return favoriteIds.contains(prefix + id);
    }

    public static void cancel(String message, Job job) {
        JobKt.cancel(job, message, null);
    }
}
