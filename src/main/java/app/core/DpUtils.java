package app.core;

/**
 * Dp values passed as plain floats: equality and the text form of a Dp.
 */
public final class DpUtils {
    private DpUtils() {
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String toDpString(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
