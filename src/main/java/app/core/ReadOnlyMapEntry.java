/*
 * A base for map entries that refuse changes, while subclasses supply the key and the value.
 */
package app.core;

import java.util.Map;

/** A read-only map entry (KeyValueEntry is kind 0). */
public abstract class ReadOnlyMapEntry implements Map.Entry<Object, Object> {
    public final int kind;

    public ReadOnlyMapEntry(int kind) {
        this.kind = kind;
    }

    @Override
    public Object setValue(Object value) {
        // Every entry refuses setValue, so a map cannot be changed through these entries.
        throw new UnsupportedOperationException();
    }
}
