package app.core;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

/**
 * Writes a Settings2 as four tagged fields, 1 to 4.
 */
public final class MetricsEncoder implements ValueEncoder {
    public static final MetricsEncoder INSTANCE = new MetricsEncoder();
    public static final FieldKey windowKey;
    public static final FieldKey logSourceMetricsKey;
    public static final FieldKey globalMetricsKey;
    public static final FieldKey appNamespaceKey;

    static {
        // Each ProtoTag number is that field's tag; the annotation map is copied into an
        // unmodifiable map so the shared key cannot be changed later.
        ProtoTag windowTag = new ProtoTag(1);
        HashMap windowAnnotations = new HashMap<>();
        windowAnnotations.put(ProtoField.class, windowTag);
        windowKey = new FieldKey("window", Collections.unmodifiableMap(new HashMap<>(windowAnnotations)));
        ProtoTag logSourceMetricsTag = new ProtoTag(2);
        HashMap logSourceMetricsAnnotations = new HashMap<>();
        logSourceMetricsAnnotations.put(ProtoField.class, logSourceMetricsTag);
        logSourceMetricsKey = new FieldKey("logSourceMetrics", Collections.unmodifiableMap(new HashMap<>(logSourceMetricsAnnotations)));
        ProtoTag globalMetricsTag = new ProtoTag(3);
        HashMap globalMetricsAnnotations = new HashMap<>();
        globalMetricsAnnotations.put(ProtoField.class, globalMetricsTag);
        globalMetricsKey = new FieldKey("globalMetrics", Collections.unmodifiableMap(new HashMap<>(globalMetricsAnnotations)));
        ProtoTag appNamespaceTag = new ProtoTag(4);
        HashMap appNamespaceAnnotations = new HashMap<>();
        appNamespaceAnnotations.put(ProtoField.class, appNamespaceTag);
        appNamespaceKey = new FieldKey("appNamespace", Collections.unmodifiableMap(new HashMap<>(appNamespaceAnnotations)));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        Settings2 encodingContext = (Settings2) value;
        FieldSink dataEncoder = (FieldSink) target;
        // Written in tag order: session as window, entries as logSourceMetrics, policy as
        // globalMetrics, token as appNamespace.
        MetricsWindow window = encodingContext.session;
        dataEncoder.add(windowKey, window);
        dataEncoder.add(logSourceMetricsKey, encodingContext.entries);
        dataEncoder.add(globalMetricsKey, encodingContext.policy);
        dataEncoder.add(appNamespaceKey, encodingContext.token);
    }
}
