package app.core;

import java.util.NavigableMap;

/** AsMapView over a navigable backing map: the keys come in its order. */
public final class NavigableAsMap extends SortedAsMap {
    public NavigableAsMap(SubListParent multimap, NavigableMap submap) {
        super(multimap, submap);
    }
}
