package app.core;

import java.util.Map;
import java.util.Objects;

/*
 * Summary: a map entry compared, hashed and printed by its key and value (CompactMapEntry's base);
 * setValue is unsupported unless a subclass writes through to its map.
 */
public abstract class BaseMapEntry implements Map.Entry {
    public BaseMapEntry(int flags) {
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects.equals(getKey(), entry.getKey()) && Objects.equals(getValue(), entry.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
