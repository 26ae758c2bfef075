package androidx.compose.foundation.lazy.layout;

/**
 * A lazy layout's key-index map (Foundation's LazyLayoutKeyIndexMap) under the short name GridItemProvider
 * holds: b(index) is the key at an index (null when none), a(key) the index of a key (-1 when none).
 */
public final class e {
    private final LazyLayoutKeyIndexMap map;

    public e(LazyLayoutKeyIndexMap map) {
        this.map = map;
    }

    public final Object b(int index) {
        return this.map.getKey(index);
    }

    public final int a(Object key) {
        return this.map.getIndex(key);
    }
}
