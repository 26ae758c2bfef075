package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map helpers: a map from key-value pairs (later pairs win, order kept) and a mutable copy. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map fromPairs(ValuePair[] pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length);
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }
}
