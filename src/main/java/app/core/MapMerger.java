/*
 * Merges the entries of a second MutableConfig into the first and returns the result.
 */
package app.core;

public final class MapMerger {
    public static MutableConfig mergeInto(Object obj, Object obj2) {
        MutableConfig config = (MutableConfig) obj;
        MutableConfig config2 = (MutableConfig) obj2;
        // An empty second map returns the first unchanged. Otherwise a first map whose mutable
        // flag is false is copied before writing, so callers must use the returned object, not the
        // argument they passed.
        if (!config2.isEmpty()) {
            if (!config.mutable) {
                config = config.copy();
            }
            config.prepareForWrite();
            if (!config2.isEmpty()) {
                config.putAll(config2);
            }
        }
        return config;
    }
}
