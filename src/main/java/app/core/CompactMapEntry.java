/*
 * Live map entry tied to its key in one of two backing stores: a CompactMap (kind 2) or a
 * CompactHashBiMap read forward (kind 0) or inverse (kind 1). It caches an array index and, before
 * each array read or write, checks that the slot still holds its key, searching again when it does
 * not, so the entry follows its key as the arrays change. An index of -1 means the key is absent;
 * reads then give null and writes insert a new mapping. Once a CompactMap has a delegate map,
 * getValue and setValue use the delegate instead of the arrays.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Map;

public final class CompactMapEntry extends BaseMapEntry {
    public final AbstractMap map;
    public final Object key;
    /**
     * Cached slot position, used only as a hint: it is checked again before use and set to -1 when
     * the key cannot be found.
     */
    public int index;
    /**
     * 0 is the forward bimap view, 1 the inverse bimap view and 2 a CompactMap entry; getValue and
     * setValue branch on it.
     */
    public final int kind;

    public CompactMapEntry(CompactMap map, int index) {
        super(0);
        this.kind = 2;
        this.map = map;
        Object marker = CompactMap.MARKER;
        this.key = map.keys()[index];
        this.index = index;
    }

    public CompactMapEntry(CompactHashBiMap map, int index, int binaryCompatibility) {
        super(0);
        this.kind = binaryCompatibility;
        this.map = map;
        // In the inverse view the bimap's value at the slot plays the role of the key, so that
        // value is what gets stored as key.
        this.key =
                binaryCompatibility == 1 ? map.values[index] : map.keys[index];
        this.index = index;
    }

    @Override
    public final Object getKey() {
        // Every kind returns the stored object; for kind 1 this is the bimap value captured in the
        // constructor.
        switch (kind) {
            case 0:
            case 1:
            default:
                return key;
        }
    }

    @Override
    public final Object getValue() {
        switch (kind) {
            case 0:
                // Forward view: the key is found again, then the value paired with it is read from
                // the values array.
                CompactHashBiMap parent = (CompactHashBiMap) map;
                refreshKeyIndex();
                if (index == -1) {
                    return null;
                } else {
                    Object retvalue = parent.values[index];
                    return retvalue;
                }
            case 1:
                // Inverse view: the stored object is a bimap value, so the result is the key in
                // the same slot.
                parent = (CompactHashBiMap) map;
                refreshValueIndex();
                if (index == -1) {
                    return null;
                } else {
                    Object retvalue = parent.keys[index];
                    return retvalue;
                }
            default:
                CompactMap parentMap = (CompactMap) map;
                Map delegate = parentMap.getDelegate();
                // After the CompactMap has switched to a delegate map, the arrays are not
                // consulted at all.
                if (delegate != null) {
                    return delegate.get(key);
                } else {
                    refreshEntryIndex();
                    return (index == -1) ? null : parentMap.valueArray()[index];
                }
        }
    }

    public void refreshKeyIndex() {
        CompactHashBiMap parent = (CompactHashBiMap) map;
        Object key = this.key;
        // Fast path: the cached index is kept only while it is within lastIndex and its slot holds
        // an equal key. Otherwise the key is hashed and looked up again, which can give -1. For
        // example, if the key has moved from slot 3 to slot 2, slot 3 no longer matches, the
        // lookup runs and index becomes 2.
        if (index != -1 && index <= parent.lastIndex && AnimationSpecs.equal(parent.keys[index], key)) {
            return;
        }
        int hash = PairUtils.smearedHash(key);
        index = parent.indexOfKey(hash, key);
    }

    public void refreshValueIndex() {
        CompactHashBiMap parent = (CompactHashBiMap) map;
        Object value = this.key;
        // Same check for the inverse view, matched against the values array.
        if (index != -1 && index <= parent.lastIndex && AnimationSpecs.equal(value, parent.values[index])) {
            return;
        }
        int hash = PairUtils.smearedHash(value);
        index = parent.indexOfValue(hash, value);
    }

    public void refreshEntryIndex() {
        Object key = this.key;
        CompactMap parentMap = (CompactMap) map;
        // The bound here is size(), so a cached slot at or past the current entry count is never
        // reused.
        if (index != -1 && index < parentMap.size() && AnimationSpecs.equal(key, parentMap.keys()[index])) {
            return;
        }
        Object marker = CompactMap.MARKER;
        index = parentMap.indexOf(key);
    }

    @Override
    public final Object setValue(Object value) {
        switch (kind) {
            case 0:
                CompactHashBiMap parent = (CompactHashBiMap) map;
                refreshKeyIndex();
                if (index == -1) {
                    // Key no longer present: the pair is inserted instead of updated, and null is
                    // reported as the previous value.
                    parent.insertEntry(key, value, false);
                    return null;
                } else {
                    Object retVal = parent.values[index];
                    // If the new value equals the current one, the map is left untouched and the
                    // given value is returned.
                    if (AnimationSpecs.equal(retVal, value)) {
                        return value;
                    }
                    parent.setValueAt(index, value, false);
                    return retVal;
                }
            case 1:
                parent = (CompactHashBiMap) map;
                refreshValueIndex();
                if (index == -1) {
                    // Not found in the inverse view: insertInverseEntry is called with the pair,
                    // and null is returned.
                    parent.insertInverseEntry(key, value, false);
                    return null;
                } else {
                    // In the inverse view, the previous result is the key in the slot.
                    Object retVal = parent.keys[index];
                    if (AnimationSpecs.equal(retVal, value)) {
                        return value;
                    }
                    parent.setInverseValueAt(index, value, false);
                    return retVal;
                }
            default:
                CompactMap parentMap = (CompactMap) map;
                Map delegate = parentMap.getDelegate();
                if (delegate != null) {
                    return delegate.put(key, value);
                }
                refreshEntryIndex();
                if (index == -1) {
                    // No slot exists, so the pair is added through put, and null is returned
                    // whatever put reports.
                    parentMap.put(key, value);
                    return null;
                } else {
                    Object retVal = parentMap.valueArray()[index];
                    // The slot is overwritten in place, so the key keeps its position and later
                    // index checks still match.
                    parentMap.valueArray()[index] = value;
                    return retVal;
                }
        }
    }
}
