/*
 * Single shared encoder that writes a Settings2 value into an EncoderContext as four
 * Protobuf-tagged fields. The field keys are built once in the static initializer and reused by
 * every encode call, so no per-call setup is needed. encode casts both arguments without checking,
 * so a value or target of any other type throws ClassCastException.
 */
package app.core;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class MetricsEncoder implements ValueEncoder {
    public static final MetricsEncoder INSTANCE = new MetricsEncoder();
    /**
     * Each key pairs a field name with its annotation map. The encoder context gets both name and
     * tag from the key rather than from encode.
     */
    public static final EncodedField windowKey;
    public static final EncodedField logSourceMetricsKey;
    public static final EncodedField globalMetricsKey;
    public static final EncodedField appNamespaceKey;

    static {
        // Each Protobuf tag number is that field's tag; the annotation map is copied into an
        // unmodifiable map so the shared key cannot be changed later.
        Protobuf windowTag = AtProtobuf.builder().tag(1).build();
        HashMap windowAnnotations = new HashMap<>();
        windowAnnotations.put(Protobuf.class, windowTag);
        windowKey = new EncodedField("window", Collections.unmodifiableMap(new HashMap<>(windowAnnotations)));
        Protobuf logSourceMetricsTag = AtProtobuf.builder().tag(2).build();
        HashMap logSourceMetricsAnnotations = new HashMap<>();
        logSourceMetricsAnnotations.put(Protobuf.class, logSourceMetricsTag);
        logSourceMetricsKey = new EncodedField("logSourceMetrics", Collections.unmodifiableMap(new HashMap<>(logSourceMetricsAnnotations)));
        Protobuf globalMetricsTag = AtProtobuf.builder().tag(3).build();
        HashMap globalMetricsAnnotations = new HashMap<>();
        globalMetricsAnnotations.put(Protobuf.class, globalMetricsTag);
        globalMetricsKey = new EncodedField("globalMetrics", Collections.unmodifiableMap(new HashMap<>(globalMetricsAnnotations)));
        Protobuf appNamespaceTag = AtProtobuf.builder().tag(4).build();
        HashMap appNamespaceAnnotations = new HashMap<>();
        appNamespaceAnnotations.put(Protobuf.class, appNamespaceTag);
        appNamespaceKey = new EncodedField("appNamespace", Collections.unmodifiableMap(new HashMap<>(appNamespaceAnnotations)));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The casts rely on callers passing a Settings2 value together with an EncoderContext
        // target.
        Settings2 encodingContext = (Settings2) value;
        EncoderContext dataEncoder = (EncoderContext) target;
        // Written in tag order: model as window, confidences as logSourceMetrics, classifications as
        // globalMetrics, filename as appNamespace.
        ModelInfo window = encodingContext.model;
        // Each add reuses a shared static key. Changing a field's name or tag therefore only needs
        // the static block to change.
        dataEncoder.add(windowKey, window);
        dataEncoder.add(logSourceMetricsKey, encodingContext.confidences);
        dataEncoder.add(globalMetricsKey, encodingContext.classifications);
        dataEncoder.add(appNamespaceKey, encodingContext.filename);
    }
}
