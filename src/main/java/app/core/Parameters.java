/*
 * Wraps a String-keyed map and takes its equality, hash code and text from that map, while
 * iteration turns each key into a ValuePair whose value is null.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class Parameters implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {

    /**
     * One shared instance over Collections.emptyMap, so its iterator is always empty.
     */
    public static final Parameters EMPTY = new Parameters(java.util.Collections.emptyMap());

    public final Map entries;

    public Parameters(Map map) {
        this.entries = map;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Parameters) && RuntimeChecks.areEqualValues(this.entries, ((Parameters) obj).entries));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        Map map = this.entries;
        // Entries are copied into a new list first, so the returned iterator does not see later
        // changes to the map.
        ArrayList arrayList = new ArrayList(map.size());
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            // Entries are expected to carry no value
            if (entry.getValue() != null) {
                // A single non-null value aborts the whole iteration; for example, {a=null, b=1}
                // throws once b is reached and returns nothing.
                throw new ClassCastException();
            }
            arrayList.add(new ValuePair(str, null));
        }
        return arrayList.iterator();
    }

    @Override
    public final String toString() {
        return "Parameters(entries=" + this.entries + ")";
    }
}
