/*
 * Multimap over a backing map whose per-key collections are lists taken from a supplier. Its map
 * and key-set views follow the backing map's kind: navigable, sorted or plain. The backing map's
 * ordering and navigation therefore carry through to the views.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

import com.google.common.base.Supplier;

public final class ListMultimapView extends SubListParent {
        /**
         * Must be set before the first collection is created, since the constructor leaves it
         * null. Being transient, it isn't written by default Java serialization.
         */
        public transient Supplier backingList;

        @Override
        public final Map createAsMap() {
                Map map = this.backingMap;
                // NavigableMap is tested before SortedMap because every NavigableMap is also a
                // SortedMap; with the checks swapped, a navigable map would get only the sorted
                // view.
                if (map instanceof NavigableMap) {
                        return new NavigableAsMap(this, (NavigableMap) map);
                }
                if (map instanceof SortedMap) {
                        return new SortedAsMap(this, (SortedMap) map);
                }
                return new AsMapView(this, map);
        }

        @Override
        public final Collection createCollection() {
                // Each new per-key collection is whatever the supplier returns, cast to List.
                return (List) backingList.get();
        }

        @Override
        public final Set createKeySet() {
                Map map = this.backingMap;
                if (map instanceof NavigableMap) {
                        return new NavigableKeySet(this, (NavigableMap) map);
                }
                if (map instanceof SortedMap) {
                        return new SortedKeySet(this, (SortedMap) map);
                }
                return new KeySetView(this, map);
        }

        public ListMultimapView(Map map) {
                super(map);
        }
}
