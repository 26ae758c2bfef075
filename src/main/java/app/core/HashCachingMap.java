/*
 * ArrayMap that caches its hash code. Each overridden mutator clears the cache before delegating,
 * so the next hashCode call recomputes from the current contents.
 */
package app.core;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class HashCachingMap extends ArrayMap {
    // cached hash code, 0 when it has to be recomputed
    public int cachedHash;

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        // Zero also means "not computed", so a map whose real hash is 0, such as an empty map,
        // recomputes on every call.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final void putAll(SimpleArrayMap from) {
        this.cachedHash = 0;
        super.putAll(from);
    }

    @Override
    public final Object removeAt(int index) {
        this.cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public final Object setValueAt(int index, Object element) {
        this.cachedHash = 0;
        return super.setValueAt(index, element);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.cachedHash = 0;
        return super.put(key, value);
    }

    public HashCachingMap(int i) {
        super(i);
    }
}
