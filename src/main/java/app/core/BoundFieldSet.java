package app.core;

import java.util.List;
import java.util.Map;

/** The fields of a class a reflective adapter reads (by JSON name) and writes (in order). */
public final class BoundFieldSet {
    public final Map<String, BoundFieldInfo> deserializedFields;
    public final List<BoundFieldInfo> serializedFields;

    public BoundFieldSet(Map<String, BoundFieldInfo> deserializedFields, List<BoundFieldInfo> serializedFields) {
        this.deserializedFields = deserializedFields;
        this.serializedFields = serializedFields;
    }
}
