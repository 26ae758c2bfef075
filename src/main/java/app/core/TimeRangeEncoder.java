package app.core;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class TimeRangeEncoder implements ValueEncoder {
    public static final FieldSpec START_MS;
    public static final FieldSpec END_MS;
    public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();

    static {
        // Tags 1 and 2 are stored as each field's TagMarker property. Keep them distinct and
        // unchanged.
        TagAnnotation startTag = new TagAnnotation(1);
        HashMap startProperties = new HashMap<>();
        startProperties.put(TagMarker.class, startTag);
        // The property map is copied and wrapped read-only, so later changes to startProperties do
        // not reach the spec.
        START_MS = new FieldSpec("startMs", Collections.unmodifiableMap(new HashMap<>(startProperties)));
        TagAnnotation endTag = new TagAnnotation(2);
        HashMap endProperties = new HashMap<>();
        endProperties.put(TagMarker.class, endTag);
        END_MS = new FieldSpec("endMs", Collections.unmodifiableMap(new HashMap<>(endProperties)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        TimeRange range = (TimeRange) value;
        EncoderContext encoderContext = (EncoderContext) context;
        long startMs = range.startMs;
        encoderContext.add(START_MS, startMs);
        encoderContext.add(END_MS, range.endMs);
    }
}
