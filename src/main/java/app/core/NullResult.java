/*
 * An ExtrasBase whose get returns null for every key, shared as instance.
 */
package app.core;

public final class NullResult extends ExtrasBase {
    public static final NullResult instance = new NullResult();

    @Override
    public final Object get(ExtraKey key) {
        return null;
    }
}
