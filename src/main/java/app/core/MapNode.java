/*
 * Holds a fixed key and value for an IterableLinkedMap entry, with next and previous links that
 * stay assignable; equality and hashing look only at key and value, never at the links.
 */
package app.core;

import java.util.Map;

/**
 * One entry of an IterableLinkedMap, linked to its neighbours in insertion order.
 */
public class MapNode implements Map.Entry {
    public final Object key;
    public final Object value;
    public MapNode next;
    public MapNode previous;

    public MapNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    /**
     * Equal only to another MapNode with equal key and value; key and value must be non-null,
     * since their methods are called directly.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MapNode)) {
            return false;
        }
        MapNode other = (MapNode) o;
        return key.equals(other.key) && value.equals(other.value);
    }

    @Override
    public int hashCode() {
        // For example, a key hash of 6 and a value hash of 3 give 6 ^ 3 = 5.
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
