/*
 * Synchronized store of string key-value attributes, capped at 64 entries. Keys and values are
 * trimmed and cut to a fixed maximum length before they are stored. Once the cap is reached, new
 * keys are refused, but existing keys can still be updated. A null value is stored as an empty
 * string.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CustomAttributeStore {

    public final HashMap attributes = new HashMap();
    public final int maxAttributeCount;
    public final int maxLength;

    public CustomAttributeStore(int maxLength) {
        this.maxAttributeCount = 64;
        this.maxLength = maxLength;
    }

    /**
     * Returns null unchanged. Otherwise it trims whitespace first and then cuts to limit
     * characters, so with limit 3 the input "  abcd " becomes "abcd" and then "abc".
     */
    public static String truncate(int limit, String value) {
        if (value == null) {
            return value;
        }
        String trim = value.trim();
        return trim.length() > limit ? trim.substring(0, limit) : trim;
    }

    /**
     * Returns true only when the map changed. It returns false when the store is full and the
     * truncated key is new, or when the stored value already matches.
     */
    public final synchronized boolean setAttribute(String key, String value) {
        String truncatedKey = truncate(this.maxLength, key);
        if (this.attributes.size() >= this.maxAttributeCount && !this.attributes.containsKey(truncatedKey)) {
            return false;
        }
        String truncatedValue = truncate(this.maxLength, value);
        String current = (String) this.attributes.get(truncatedKey);
        if (current == null ? truncatedValue == null : current.equals(value == null ? "" : truncatedValue)) {
            return false;
        }
        this.attributes.put(truncatedKey, value == null ? "" : truncatedValue);
        return true;
    }

    /**
     * Bulk form that reports no changes. A null key aborts with IllegalArgumentException, but
     * entries put before it stay stored. Entries with new keys beyond the cap are skipped without
     * notice.
     */
    public final synchronized void setAttributes(Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            if (key == null) {
                throw new IllegalArgumentException("Custom attribute key must not be null.");
            }
            String truncatedKey = truncate(this.maxLength, key);
            if (this.attributes.size() < this.maxAttributeCount || this.attributes.containsKey(truncatedKey)) {
                String value = (String) entry.getValue();
                this.attributes.put(truncatedKey, value == null ? "" : truncate(this.maxLength, value));
            }
        }
    }
}
