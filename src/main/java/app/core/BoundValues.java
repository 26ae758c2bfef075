package app.core;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/*
 * Summary: the canonical text of a bound value (Firestore's Values role), as BoundPosition joins
 * them: null, booleans, numbers and strings as written, lists as [a,b], maps as {key:value,...} in
 * key order. a_3 is the null value.
 */
public final class BoundValues {
    public static final BoundValue a_3 = new BoundValue(null);

    private BoundValues() {
    }

    public static void a(StringBuilder builder, BoundValue value) {
        append(builder, value.value);
    }

    private static void append(StringBuilder builder, Object value) {
        if (value instanceof BoundValue) {
            append(builder, ((BoundValue) value).value);
        } else if (value instanceof List) {
            builder.append('[');
            boolean first = true;
            for (Object item : (List<?>) value) {
                if (!first) {
                    builder.append(',');
                }
                append(builder, item);
                first = false;
            }
            builder.append(']');
        } else if (value instanceof Map) {
            builder.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> entry : new TreeMap<Object, Object>((Map<?, ?>) value).entrySet()) {
                if (!first) {
                    builder.append(',');
                }
                builder.append(entry.getKey()).append(':');
                append(builder, entry.getValue());
                first = false;
            }
            builder.append('}');
        } else {
            builder.append(value);
        }
    }
}
