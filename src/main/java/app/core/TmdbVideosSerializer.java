/*
 * kotlinx.serialization serializer for TmdbVideos, whose only element is an optional results list.
 * The descriptor is built once in the static block. deserialize reads results with the element
 * serializer from TmdbVideos.serializers and records which elements appeared in a bitmask that it
 * passes to the TmdbVideos constructor. serialize writes results only when the list is non-empty
 * or the format asks for defaults.
 */
package app.core;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TmdbVideosSerializer implements GeneratedSerializer {

    public static final TmdbVideosSerializer INSTANCE = new TmdbVideosSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when it is handed to the
        // descriptor.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.dramerix.iptvverse.data.remote.TmdbVideos", INSTANCE, 1);
        // true marks results as optional, so input without it still decodes.
        generatedDescriptor.addElement("results", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        List list;
        int i;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor serialDescriptor = descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = TmdbVideos.serializers;
        List list2 = null;
        // When the format promises all elements in order, element 0 is read directly and marked
        // present with mask 1.
        if (compositeDecoder.decodeSequentially()) {
            list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            i = 1;
        } else {
            boolean reading = true;
            i = 0;
            while (reading) {
                // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the object.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // The earlier list2 is passed as the old value, so a repeated results key
                        // is decoded with the previous value available.
                        list2 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0,
                                (DeserializationStrategy) serializers[0].getValue(),
                                list2);
                        i |= 1;
                    } else {
                        // Only index 0 exists, so any other index is rejected.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    reading = false;
                }
            }
            // If results never appeared, the constructor receives mask 0 and a null list.
            list = list2;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new TmdbVideos(i, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TmdbVideos videos = (TmdbVideos) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(videos, "value");
        final SerialDescriptor serialDescriptor = descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        TmdbVideosCompanion companion = TmdbVideos.Companion;
        // Any empty list equals EmptyList here, because list equality compares contents; for
        // example, results set to an empty ArrayList is skipped unless the format encodes
        // defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics
                .areEqual(videos.results, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0,
                    (SerializationStrategy) TmdbVideos.serializers[0].getValue(),
                    videos.results);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) TmdbVideos.serializers[0].getValue()};
    }
}
