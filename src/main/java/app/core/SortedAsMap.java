package app.core;

import java.util.SortedMap;

/** AsMapView over a sorted backing map: the keys come in its order. */
public class SortedAsMap extends AsMapView {
    public SortedAsMap(SubListParent multimap, SortedMap submap) {
        super(multimap, submap);
    }
}
