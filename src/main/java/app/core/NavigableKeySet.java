package app.core;

import java.util.NavigableMap;

/** KeySetView over a navigable backing map: the keys come in its order. */
public final class NavigableKeySet extends SortedKeySet {
    public NavigableKeySet(SubListParent multimap, NavigableMap map) {
        super(multimap, map);
    }
}
