/*
 * Presents a multimap's keys as a set backed by its map of keys to value collections. Lookups and
 * size go straight to the map, and removing through the iterator also lowers the multimap's value
 * count.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * A multimap's keys, read through to the backing map; removing a key takes its values out of the
 * multimap's size.
 */
public class KeySetView extends AbstractSet {
    public final SubListParent multimap;
    public final Map map;

    public KeySetView(SubListParent multimap, Map map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        Iterator entries = this.map.entrySet().iterator();
        return new Iterator() {
            // Set by each next call; remove reads it to learn how many values the removed key
            // held.
            Map.Entry current;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                current = (Map.Entry) entries.next();
                return current.getKey();
            }

            @Override
            public void remove() {
                entries.remove();
                // Subtracts the removed key's values from the multimap's total, so a key holding
                // three values lowers size by three.
                multimap.size -= ((Collection) current.getValue()).size();
            }
        };
    }

    @Override
    public boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
