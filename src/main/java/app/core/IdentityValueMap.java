/*
 * Wraps an IdentityHashMap so that two wrappers are equal when they hold the very same key objects
 * mapped to equal values. Hashing agrees with that equality.
 */
package app.core;

import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class IdentityValueMap {
    /**
     * Shared instance that wraps its own empty map.
     */
    public static final IdentityValueMap EMPTY = new IdentityValueMap(new IdentityHashMap());
    public final IdentityHashMap map;

    public IdentityValueMap(IdentityHashMap identityHashMap) {
        this.map = identityHashMap;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IdentityValueMap.class != obj.getClass()) {
            return false;
        }
        IdentityValueMap other = (IdentityValueMap) obj;
        IdentityHashMap map = this.map;
        if (map.size() != other.map.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            IdentityHashMap otherMap = other.map;
            // containsKey and get on an IdentityHashMap match keys by reference, so an equal but
            // distinct key object counts as missing. Values are compared with Utils.areEqual.
            if (!otherMap.containsKey(key) || !Utils.areEqual(entry.getValue(), otherMap.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        Iterator it = this.map.entrySet().iterator();
        int hash = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Summing the per-entry hashes makes the result independent of iteration order. Keys
            // contribute their own hashCode here, not their identity hash.
            hash += Arrays.hashCode(new Object[]{entry.getKey(), entry.getValue()});
        }
        return hash;
    }

    public String toString() {
        return this.map.toString();
    }
}
