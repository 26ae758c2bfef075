package app.core;

import app.core.ReadOnlyMapEntry;
import app.core.nW0;

public final class KeyValueEntry extends ReadOnlyMapEntry {
    public final nW0 key;
    public final Object value;

    public KeyValueEntry(nW0 key, Object value) {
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
