/*
 * Gives map entries equality, hash and text from getKey and getValue alone, so an entry equals any
 * Map.Entry with an equal key and value.
 */
package app.core;

import java.util.Map;
import java.util.Objects;

/**
 * Map entry base: equality and hash follow the Map.Entry contract.
 */
public abstract class BaseEntry implements Map.Entry {
    public BaseEntry(int unused) {
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) obj;
        return Objects.equals(getKey(), other.getKey()) && Objects.equals(getValue(), other.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        // The two hashes are XORed, with null counting as 0: for example, key "a" with a null
        // value gives 97 ^ 0 = 97.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
