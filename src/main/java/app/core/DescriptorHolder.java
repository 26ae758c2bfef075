/*
 * Holds one shared map-entry default instance for string keys and protobuf Value message values,
 * built once when the class loads.
 */
package app.core;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Value;
import com.google.protobuf.WireFormat;

public abstract class DescriptorHolder {
    public static final MapEntryLite descriptor;

    static {
        WireFormat.FieldType kind = WireFormat.FieldType.STRING;
        WireFormat.FieldType kind2 = WireFormat.FieldType.MESSAGE;
        Value value = Value.getDefaultInstance();
        descriptor = MapEntryLite.newDefaultInstance(kind, "", kind2, value);
    }
}
