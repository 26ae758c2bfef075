/*
 * Keeps both directions in one set of four parallel arrays, so a forward or an inverse lookup is a
 * linear scan over entries 0..lastIndex. Inserts append at the end and removals shift the tail
 * left, so entries stay in insertion order with no gaps. Each insert path first frees any other
 * entry holding the new key or value and only then writes, which keeps keys unique and values
 * unique.
 */
package app.core;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/*
 * Summary: a bidirectional map in parallel key and value arrays, each key and each value present
 * once (CompactMapEntry's kinds 0 and 1: the forward and the inverse view). Entries 0..lastIndex
 * are in use; lookups compare the smeared hashes (PairUtils.smearedHash) first. A value or key
 * already held by another entry is an error unless force is set, which replaces that entry.
 */
public class CompactHashBiMap extends AbstractMap {
    /**
     * Every array grows together, so index i names the same entry in all four; slots past
     * lastIndex are unused.
     */
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int lastIndex = -1;
    /**
     * Cached smeared hashes, compared before equals so most mismatches skip the equals call.
     */
    private int[] keyHashes = new int[4];
    private int[] valueHashes = new int[4];

    public int indexOfKey(int hash, Object key) {
        for (int i = 0; i <= lastIndex; i++) {
            if (keyHashes[i] == hash && Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfValue(int hash, Object value) {
        for (int i = 0; i <= lastIndex; i++) {
            if (valueHashes[i] == hash && Objects.equals(values[i], value)) {
                return i;
            }
        }
        return -1;
    }

    /** Puts key -> value; returns the key's previous value, or null. */
    public Object insertEntry(Object key, Object value, boolean force) {
        // An existing key keeps its slot and only its value changes; old is returned even when
        // unchanged, so put reports the current value.
        int index = indexOfKey(PairUtils.smearedHash(key), key);
        if (index != -1) {
            Object old = values[index];
            if (!Objects.equals(old, value)) {
                setValueAt(index, value, force);
            }
            return old;
        }
        // Freed before appending so the new pair cannot duplicate a value: with {a->1}, put(b, 1)
        // throws, while force drops a->1 and appends b->1.
        freeValue(value, force);
        append(key, value);
        return null;
    }

    /** The inverse view's put: value -> key; returns the value's previous key, or null. */
    public Object insertInverseEntry(Object value, Object key, boolean force) {
        int index = indexOfValue(PairUtils.smearedHash(value), value);
        if (index != -1) {
            Object old = keys[index];
            if (!Objects.equals(old, key)) {
                setInverseValueAt(index, key, force);
            }
            return old;
        }
        // Same as insertEntry with roles swapped: the key must not already belong to another
        // entry.
        freeKey(key, force);
        append(key, value);
        return null;
    }

    public void setValueAt(int index, Object value, boolean force) {
        Object key = keys[index];
        freeValue(value, force);
        // Recomputed because freeValue may have removed an earlier entry and shifted this one
        // left: with [a->1, b->2], setValueAt(1, 1, true) removes index 0, so b now sits at 0.
        index = indexOfKey(PairUtils.smearedHash(key), key);
        values[index] = value;
        valueHashes[index] = PairUtils.smearedHash(value);
    }

    public void setInverseValueAt(int index, Object key, boolean force) {
        Object value = values[index];
        freeKey(key, force);
        // Same re-lookup as setValueAt, by value this time, since freeKey can shift the entry.
        index = indexOfValue(PairUtils.smearedHash(value), value);
        keys[index] = key;
        keyHashes[index] = PairUtils.smearedHash(key);
    }

    private void freeValue(Object value, boolean force) {
        int other = indexOfValue(PairUtils.smearedHash(value), value);
        if (other != -1) {
            if (!force) {
                throw new IllegalArgumentException("value already present: " + value);
            }
            removeAt(other);
        }
    }

    private void freeKey(Object key, boolean force) {
        int other = indexOfKey(PairUtils.smearedHash(key), key);
        if (other != -1) {
            if (!force) {
                throw new IllegalArgumentException("key already present: " + key);
            }
            removeAt(other);
        }
    }

    private void append(Object key, Object value) {
        int index = ++lastIndex;
        // Doubles when full: the fifth entry finds index 4 equal to the length 4, so all four
        // arrays grow to 8.
        if (index == keys.length) {
            keys = Arrays.copyOf(keys, index * 2);
            values = Arrays.copyOf(values, index * 2);
            keyHashes = Arrays.copyOf(keyHashes, index * 2);
            valueHashes = Arrays.copyOf(valueHashes, index * 2);
        }
        keys[index] = key;
        values[index] = value;
        keyHashes[index] = PairUtils.smearedHash(key);
        valueHashes[index] = PairUtils.smearedHash(value);
    }

    private void removeAt(int index) {
        // Count of entries after index; shifting them left by one closes the gap and keeps
        // insertion order.
        int moved = lastIndex - index;
        System.arraycopy(keys, index + 1, keys, index, moved);
        System.arraycopy(values, index + 1, values, index, moved);
        System.arraycopy(keyHashes, index + 1, keyHashes, index, moved);
        System.arraycopy(valueHashes, index + 1, valueHashes, index, moved);
        // Only the object slots are cleared, dropping their references; hash slots past lastIndex
        // are never read.
        keys[lastIndex] = null;
        values[lastIndex] = null;
        lastIndex--;
    }

    @Override
    public int size() {
        return lastIndex + 1;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOfKey(PairUtils.smearedHash(key), key) != -1;
    }

    @Override
    public boolean containsValue(Object value) {
        return indexOfValue(PairUtils.smearedHash(value), value) != -1;
    }

    @Override
    public Object get(Object key) {
        int index = indexOfKey(PairUtils.smearedHash(key), key);
        // A null result means either no such key or a key mapped to null; containsKey tells them
        // apart.
        return index == -1 ? null : values[index];
    }

    @Override
    public Object put(Object key, Object value) {
        // Not forced, so mapping a new key to a value another key already holds throws
        // IllegalArgumentException.
        return insertEntry(key, value, false);
    }

    @Override
    public Object remove(Object key) {
        int index = indexOfKey(PairUtils.smearedHash(key), key);
        if (index == -1) {
            return null;
        }
        Object old = values[index];
        removeAt(index);
        return old;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public int size() {
                return lastIndex + 1;
            }

            @Override
            public Iterator iterator() {
                // This iterator defines no remove, so Iterator's default remove throws
                // UnsupportedOperationException.
                return new Iterator() {
                    private int next;

                    @Override
                    public boolean hasNext() {
                        return next <= lastIndex;
                    }

                    @Override
                    public Object next() {
                        if (next > lastIndex) {
                            throw new NoSuchElementException();
                        }
                        // Kind 0 is the forward view; the entry is built from the map and the
                        // index instead of the key and value.
                        return new CompactMapEntry(CompactHashBiMap.this, next++, 0);
                    }
                };
            }
        };
    }
}
