package app.core;

/* Summary: Last step of a data class's toString: appends the last value and the suffix. */
public final class ToStringSteps {
    private ToStringSteps() {
    }

    public static String finish(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
