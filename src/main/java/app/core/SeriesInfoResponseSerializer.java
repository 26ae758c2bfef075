/*
 * Reads and writes a series-info response made of three optional, nullable elements: a seasons
 * list, an episodes map and an info object. The list and map serializers come from the lazy array
 * held on XtreamSeriesInfoResponse, and info uses SeriesInfoSerializer. Both directions share one
 * descriptor, built once in the static block. Decoding records in a bit mask which elements
 * arrived and hands it to the response constructor, while encoding leaves out elements still at
 * their empty or null defaults.
 */
package app.core;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.Lazy;

public final class SeriesInfoResponseSerializer implements GeneratedSerializer {
    public static final SeriesInfoResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SeriesInfoResponseSerializer seriesInfoResponseSerializer = new SeriesInfoResponseSerializer();
        INSTANCE = seriesInfoResponseSerializer;
        // Three elements, each added with true so it may be absent from the input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.data.remote.model.XtreamSeriesInfoResponse", seriesInfoResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("seasons", true);
        pluginGeneratedSerialDescriptor.addElement("episodes", true);
        pluginGeneratedSerialDescriptor.addElement("info", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = XtreamSeriesInfoResponse.childSerializers;
        // The order must match descriptor indices 0, 1 and 2; each serializer is wrapped so it
        // also accepts null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) lazyArr[0].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[1].getValue()), BuiltinSerializersKt.getNullable(SeriesInfoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = XtreamSeriesInfoResponse.childSerializers;
        List seasons = null;
        Map episodes;
        SeriesInfo info;
        // bit set of the elements that were read
        int mask;
        // In sequential mode the decoder supplies elements in index order with none missing, so
        // each is read once and the mask becomes 7 (bits 1, 2 and 4).
        if (compositeDecoder.decodeSequentially()) {
            seasons = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            episodes = (Map) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            info = (SeriesInfo) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, SeriesInfoSerializer.INSTANCE, null);
            mask = 7;
        } else {
            boolean reading = true;
            mask = 0;
            episodes = null;
            info = null;
            while (reading) {
                // -1 means no more elements; any index outside 0..2 throws UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value read so far is passed back in, so a repeated key decodes against
                    // the earlier value rather than starting fresh.
                    seasons = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), seasons);
                    mask |= 1;
                } else if (index == 1) {
                    episodes = (Map) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), episodes);
                    mask |= 2;
                } else if (index == 2) {
                    info = (SeriesInfo) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, SeriesInfoSerializer.INSTANCE, info);
                    mask |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // If only info arrives, the mask is 4, and seasons and episodes are still null when handed
        // to the constructor.
        return new XtreamSeriesInfoResponse(mask, seasons, episodes, info);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        XtreamSeriesInfoResponse value = (XtreamSeriesInfoResponse) object;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        boolean bl = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);
        Lazy[] lazyArr = XtreamSeriesInfoResponse.childSerializers;
        // An element equal to its default (empty list, empty map, null info) is skipped unless the
        // format asks for defaults; e.g. an empty seasons list is omitted, while a non-empty one
        // is written.
        if (bl || !Intrinsics.areEqual(value.seasons, EmptyList.INSTANCE)) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), value.seasons);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.episodes, kotlin.collections.MapsKt.emptyMap())) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy) lazyArr[1].getValue(), value.episodes);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.info != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, SeriesInfoSerializer.INSTANCE, value.info);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
