/*
 * Exposes DefaultProvider.INSTANCE as DEFAULT, after first reading ComparatorDefaults.COMPARATOR
 * at class load.
 */
package app.core;

public abstract class ConstantsHolder {
    public static final DefaultProvider DEFAULT;

    static {
        Comparator2 comparator = ComparatorDefaults.COMPARATOR;
        DEFAULT = DefaultProvider.INSTANCE;
    }
}
