/*
 * Stores up to sixteen entries in parallel key and value arrays searched linearly, then copies
 * them in order into a LinkedHashMap and forwards every later call to it, so the array path and
 * the delegate path are never both live. Once the delegate exists it is never dropped, even if
 * removals shrink the map. The array entry set's iterator supports remove by shifting the arrays
 * in place.
 */
package app.core;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/*
 * Summary: a small map kept in two parallel arrays in insertion order (its entries are
 * CompactMapEntry, kind 2). Past MAX_COMPACT entries the map moves into a LinkedHashMap delegate,
 * which then holds every entry. MARKER stands for "no such key".
 */
public class CompactMap extends AbstractMap {
    public static final Object MARKER = new Object();
    static final int MAX_COMPACT = 16;

    /**
     * Only the first size slots hold entries; the arrays double from 4 to 8 to 16 and no further,
     * since the seventeenth key moves the map to the delegate.
     */
    private Object[] keys = new Object[4];
    private Object[] values = new Object[4];
    private int size;
    private Map delegate;

    /**
     * Returns the backing array itself, which may be longer than size and has length 0 once the
     * delegate takes over.
     */
    public Object[] keys() {
        return keys;
    }

    public Object[] valueArray() {
        return values;
    }

    /**
     * Null while the map is still compact.
     */
    public Map getDelegate() {
        return delegate;
    }

    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int size() {
        return delegate != null ? delegate.size() : size;
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate != null ? delegate.containsKey(key) : indexOf(key) != -1;
    }

    @Override
    public Object get(Object key) {
        Object value = lookup(key);
        return value == MARKER ? null : value;
    }

    private Object lookup(Object key) {
        if (delegate != null) {
            // containsKey comes first so a key mapped to null is told apart from a missing one.
            return delegate.containsKey(key) ? delegate.get(key) : MARKER;
        }
        int index = indexOf(key);
        return index == -1 ? MARKER : values[index];
    }

    @Override
    public Object put(Object key, Object value) {
        if (delegate != null) {
            return delegate.put(key, value);
        }
        int index = indexOf(key);
        if (index != -1) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        // Trace: with 16 keys held, a new key copies all 16 into the LinkedHashMap in insertion
        // order, empties the arrays and stores itself there, returning null as for any new key.
        if (size == MAX_COMPACT) {
            delegate = new LinkedHashMap();
            for (int i = 0; i < size; i++) {
                delegate.put(keys[i], values[i]);
            }
            keys = new Object[0];
            values = new Object[0];
            size = 0;
            return delegate.put(key, value);
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        size++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        if (delegate != null) {
            return delegate.remove(key);
        }
        int index = indexOf(key);
        if (index == -1) {
            return null;
        }
        Object old = values[index];
        removeAt(index);
        return old;
    }

    private void removeAt(int index) {
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        // Clearing the freed last slot drops the array's reference to the removed pair.
        keys[size] = null;
        values[size] = null;
    }

    @Override
    public Set entrySet() {
        if (delegate != null) {
            // The delegate's own entry set, so edits through it reach the LinkedHashMap.
            return delegate.entrySet();
        }
        return new AbstractSet() {
            @Override
            public int size() {
                return CompactMap.this.size();
            }

            @Override
            public Iterator iterator() {
                return new Iterator() {
                    private int next;
                    private int last = -1;

                    @Override
                    public boolean hasNext() {
                        // Reads the live size, so removals during iteration shorten the walk.
                        return next < size;
                    }

                    @Override
                    public Object next() {
                        if (next >= size) {
                            throw new NoSuchElementException();
                        }
                        last = next++;
                        return new CompactMapEntry(CompactMap.this, last);
                    }

                    @Override
                    public void remove() {
                        if (last == -1) {
                            throw new IllegalStateException();
                        }
                        removeAt(last);
                        // The next entry has shifted into last, so iteration resumes there: over
                        // [a, b, c], removing b moves c to index 1 and next becomes 1.
                        next = last;
                        // Reset so a second remove without a call to next throws
                        // IllegalStateException.
                        last = -1;
                    }
                };
            }
        };
    }
}
