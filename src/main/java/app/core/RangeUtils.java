/*
 * Holds one shared instance and no state.
 */
package app.core;

public final class RangeUtils {
    public static final RangeUtils INSTANCE = new RangeUtils();
}
