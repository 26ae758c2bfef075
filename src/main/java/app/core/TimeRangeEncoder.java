/*
 * Encodes a TimeWindow as two protobuf fields through the given EncoderContext: startMs with tag 1
 * and endMs with tag 2. The field descriptors are built once in the static block and shared by
 * every call.
 */
package app.core;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class TimeRangeEncoder implements ValueEncoder {
    public static final EncodedField START_MS;
    public static final EncodedField END_MS;
    public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();

    static {
        Protobuf startTag = AtProtobuf.builder().tag(1).build();
        HashMap startProperties = new HashMap<>();
        startProperties.put(Protobuf.class, startTag);
        // The Protobuf annotation is keyed by its class in an unmodifiable copy of the map, so the
        // field's properties cannot be changed through it.
        START_MS = new EncodedField("startMs", Collections.unmodifiableMap(new HashMap<>(startProperties)));
        Protobuf endTag = AtProtobuf.builder().tag(2).build();
        HashMap endProperties = new HashMap<>();
        endProperties.put(Protobuf.class, endTag);
        END_MS = new EncodedField("endMs", Collections.unmodifiableMap(new HashMap<>(endProperties)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not a TimeWindow fails here with ClassCastException.
        TimeWindow range = (TimeWindow) value;
        EncoderContext encoderContext = (EncoderContext) context;
        long startMs = range.getStartMs();
        encoderContext.add(START_MS, startMs);
        encoderContext.add(END_MS, range.getEndMs());
    }
}
