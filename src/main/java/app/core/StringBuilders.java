package app.core;

/* Summary: Builder steps of toString and message code: append the last value and a suffix, or
 * start a builder from several parts. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String finish(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndFinish(StringBuilder sb, String value, String suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendTail(StringBuilder sb, String value, String suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendAndBuild(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder of(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
