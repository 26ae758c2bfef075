/*
 * Immutable Map.Entry holding a fixed key and value; KMappedMarker marks it as a read-only entry
 * for Kotlin.
 */
package app.core;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyEntry implements Map.Entry, KMappedMarker {
    public final Object key;
    public final Object value;

    public ReadOnlyEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // Any attempt to change the value fails, so callers cannot write through the entry.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
