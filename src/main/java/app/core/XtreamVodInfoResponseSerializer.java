/*
 * Reads and writes an XtreamVodInfoResponse as a structure with two optional, nullable elements,
 * info and movie_data, using the nullable VodInfo and XtreamVodStream serializers for them. The
 * descriptor is built once when the class loads and is shared through INSTANCE. Decoding records
 * which elements were present in a bit mask that is passed to the response constructor. Encoding
 * leaves out null elements unless the format asks for defaults.
 */
package app.core;

import kotlinx.serialization.KSerializer;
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

public final class XtreamVodInfoResponseSerializer implements GeneratedSerializer {
    public static final XtreamVodInfoResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        XtreamVodInfoResponseSerializer xtreamVodInfoResponseSerializer = new XtreamVodInfoResponseSerializer();
        INSTANCE = xtreamVodInfoResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.data.remote.model.XtreamVodInfoResponse", xtreamVodInfoResponseSerializer, 2);
        // The true flag marks each element as optional, so input may leave it out.
        pluginGeneratedSerialDescriptor.addElement("info", true);
        pluginGeneratedSerialDescriptor.addElement("movie_data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Child serializers are listed in element order, index 0 then index 1, to match the
        // descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(VodInfoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(XtreamVodStreamSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        VodInfo vodInfo = null;
        XtreamVodStream movieEntry = null;
        int i = 0;
        // Sequential decoding reads both elements in order without asking for indices and marks
        // both as present with mask 3.
        if (decodeSequentially) {
            vodInfo = (VodInfo) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, VodInfoSerializer.INSTANCE, null);
            movieEntry = (XtreamVodStream) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, XtreamVodStreamSerializer.INSTANCE, null);
            i = 3;
        } else {
            boolean z = true;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 means the decoder has no more elements; any index other than 0 and 1 raises
                // UnknownFieldException.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The value decoded so far is passed back in, so a repeated key is decoded
                    // with the earlier result available to the serializer.
                    movieEntry = (XtreamVodStream) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, XtreamVodStreamSerializer.INSTANCE, movieEntry);
                    // Bit 1 records info and bit 2 records movie_data; for input holding only
                    // movie_data, the loop ends with mask 2.
                    i |= 2;
                } else {
                    vodInfo = (VodInfo) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, VodInfoSerializer.INSTANCE, vodInfo);
                    i |= 1;
                }
            }
        }
        // endStructure runs after either decoding path and before the response is built.
        beginStructure.endStructure(serialDescriptor);
        return new XtreamVodInfoResponse(i, vodInfo, movieEntry);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        XtreamVodInfoResponse value = (XtreamVodInfoResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // An element is written when it is non-null or when the encoder asks for defaults, so a
        // null info is left out when the encoder doesn't ask for defaults.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.info != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, VodInfoSerializer.INSTANCE, value.info);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.movieData != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, XtreamVodStreamSerializer.INSTANCE, value.movieData);
        }
        beginStructure.endStructure(serialDescriptor);
    }

}
