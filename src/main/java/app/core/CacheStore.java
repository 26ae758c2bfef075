/*
 * Contract for a store that can be cleared, filled in bulk from a Map, and read back as a Map.
 */
package app.core;

import java.util.Map;

public interface CacheStore {
    void clear();

    void putAll(Map map);

    Map asMap();
}
