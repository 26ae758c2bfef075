/*
 * Immutable ReadOnlyMapEntry pairing an EntryKey with a value of any type; getKey and getValue
 * return the constructor arguments unchanged.
 */
package app.core;

import app.core.ReadOnlyMapEntry;
import app.core.EntryKey;

public final class KeyValueEntry extends ReadOnlyMapEntry {
    public final EntryKey key;
    public final Object value;

    public KeyValueEntry(EntryKey key, Object value) {
        super(0);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
