package a;

public abstract class jP {
    /** Float equality as Float.compare sees it (NaN equals NaN, 0.0 differs from -0.0). */
    public static boolean a(float f, float f2) {
        return Float.compare(f, f2) == 0;
    }
}
