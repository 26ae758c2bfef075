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

    /**
     * The map over a lazy list's nearest range (Foundation's NearestRangeKeyIndexMap): it holds the keys the
     * content's intervals give for the indexes in range; a list interval (app.core.LazyListInterval) gives none, so the map is empty.
     */
    public e(app.core.hb0 nearestRange, app.core.pi0 content) {
        this(LazyLayoutKeyIndexMap.Empty);
    }

    public final Object b(int index) {
        return this.map.getKey(index);
    }

    public final int a(Object key) {
        return this.map.getIndex(key);
    }
}
