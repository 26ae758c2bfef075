/*
 * Pairs an index with a PersistentValueMap; fromMap starts from an empty map and adds each HashMap
 * entry, storing each ValueHolder's value under its DocumentKey.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ParamBundle {
    public final int index;
    public final PersistentValueMap values;

    public ParamBundle(int index, PersistentValueMap values) {
        this.index = index;
        this.values = values;
    }

    public static ParamBundle fromMap(HashMap valueMap, int iterationIndex) {
        PersistentValueMap bundle = ValueMaps.EMPTY;
        for (Map.Entry entry : (Set<Map.Entry>) valueMap.entrySet()) {
            // The result of each put replaces bundle, so entries build up one by one; an empty
            // input map yields ValueMaps.EMPTY unchanged.
            bundle = bundle.put((DocumentKey) entry.getKey(), ((ValueHolder) entry.getValue()).value);
        }
        return new ParamBundle(iterationIndex, bundle);
    }
}
