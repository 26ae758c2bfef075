/*
 * Builds, once at class load, an int table sized to the number of KVariance constants. Indexes 0,
 * 1 and 2 get 1, 2 and 3, so a lookup returns the index plus one, and any other entry stays 0.
 */
package app.core;

/** Maps TypeVariance ordinals to switch case labels. */
public abstract class TypeVarianceSwitchMap {
    public static final int[] VARIANCE_MAP;

    static {
        // The length follows KVariance.values(), so the table matches however many constants are
        // present at run time.
        int[] map = new int[kotlin.reflect.KVariance.values().length];
        try {
            kotlin.reflect.KVariance variance = kotlin.reflect.KVariance.INVARIANT;
            // Each write sits in its own try block, so a NoSuchFieldError skips only that entry
            // and class loading goes on.
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            kotlin.reflect.KVariance variance = kotlin.reflect.KVariance.INVARIANT;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            kotlin.reflect.KVariance variance = kotlin.reflect.KVariance.INVARIANT;
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        VARIANCE_MAP = map;
    }
}
