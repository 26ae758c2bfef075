/*
 * Serializable map entry whose key and value are fixed at construction, and getKey and getValue
 * return them as stored. setValue always throws UnsupportedOperationException, so the entry can
 * never be pointed at another value.
 */
package app.core;

import java.io.Serializable;

public final class FrozenEntry extends BaseEntry implements Serializable {
    public final Object key;
    public final Object value;

    public FrozenEntry(final Object key, final Object value) {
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

    @Override
    public final Object setValue(final Object obj) {
        throw new UnsupportedOperationException();
    }
}
