/*
 * Value wrapper around a Map whose equals, hashCode and toString all delegate to that map, plus a
 * shared EMPTY instance backed by an unmodifiable empty map.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StyleMap {
    public static final StyleMap EMPTY;
    public final Map entries;

    static {
        HashMap hashMap = new HashMap();
        EMPTY = new StyleMap(Collections.unmodifiableMap(hashMap));
    }

    public StyleMap(Map map) {
        // The map is stored as given, so changes made through another reference also change this
        // StyleMap's equality and hash.
        this.entries = map;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof StyleMap)) {
            return false;
        }
        return this.entries.equals(((StyleMap) obj).entries);
    }

    public final int hashCode() {
        return this.entries.hashCode();
    }

    public final String toString() {
        return this.entries.toString();
    }
}
