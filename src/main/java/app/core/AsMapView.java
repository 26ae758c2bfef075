/*
 * Presents a multimap's per-key value collections as a java.util.Map that reads and removes
 * straight through the backing submap. It keeps the multimap's total value count in step whenever
 * a key leaves, whether through remove or through an entry-set iterator.
 */
package app.core;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A multimap's map from each key to its values, read through to the backing map; removing a key
 * takes its values out of the multimap's size.
 */
public class AsMapView extends AbstractMap {
    public final SubListParent multimap;
    public final transient Map submap;

    public AsMapView(SubListParent multimap, Map submap) {
        this.multimap = multimap;
        this.submap = submap;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                Iterator entries = submap.entrySet().iterator();
                return new Iterator() {
                    Collection current;

                    @Override
                    public boolean hasNext() {
                        return entries.hasNext();
                    }

                    @Override
                    public Object next() {
                        Map.Entry entry = (Map.Entry) entries.next();
                        // Kept so that remove can subtract the value count of the entry that next
                        // last returned.
                        current = (Collection) entry.getValue();
                        return entry;
                    }

                    @Override
                    public void remove() {
                        entries.remove();
                        // Subtracts after the entry is gone: a key with 3 values cuts
                        // multimap.size from 10 to 7.
                        multimap.size -= current.size();
                    }
                };
            }

            @Override
            public int size() {
                return submap.size();
            }
        };
    }

    @Override
    public boolean containsKey(Object key) {
        return this.submap.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return this.submap.get(key);
    }

    @Override
    public Object remove(Object key) {
        Collection values = (Collection) this.submap.remove(key);
        // An absent key gives null and leaves the count alone.
        if (values != null) {
            this.multimap.size -= values.size();
        }
        return values;
    }

    @Override
    public int size() {
        // Counts keys, not values; the multimap's own size holds the value total.
        return this.submap.size();
    }
}
