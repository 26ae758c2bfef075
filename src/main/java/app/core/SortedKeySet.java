package app.core;

import java.util.SortedMap;

/** KeySetView over a sorted backing map: the keys come in its order. */
public class SortedKeySet extends KeySetView {
    public SortedKeySet(SubListParent multimap, SortedMap map) {
        super(multimap, map);
    }
}
