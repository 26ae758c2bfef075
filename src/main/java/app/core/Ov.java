package app.core;

/* Summary: Colour helpers under the callers' short names: packed colour constants, a copy with
 * another alpha, and equality of two packed colours. */
public final class Ov {
    public static final long b = ColorValue.Black;
    public static final long d = ColorValue.White;
    public static final long h = ColorValue.Transparent;

    private Ov() {
    }

    public static long c(long color, float alpha) {
        return ColorValue.withAlpha(color, alpha);
    }

    public static boolean d(long first, long second) {
        return first == second;
    }
}
