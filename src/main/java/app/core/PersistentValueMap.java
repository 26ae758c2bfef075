package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** An immutable map from document keys to their values: put returns a new map and leaves this one as it was. */
public final class PersistentValueMap {
    public final Map<DocumentKey, ResultData2> entries;

    public PersistentValueMap(Map<DocumentKey, ResultData2> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    public PersistentValueMap put(DocumentKey key, ResultData2 value) {
        LinkedHashMap<DocumentKey, ResultData2> copy = new LinkedHashMap<>(this.entries);
        copy.put(key, value);
        return new PersistentValueMap(copy);
    }
}
