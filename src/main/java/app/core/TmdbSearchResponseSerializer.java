/*
 * Reads and writes a TmdbSearchResponse with kotlinx.serialization through one descriptor that has
 * a single optional element, "results", at index 0. The list serializer for that element is
 * fetched lazily from TmdbSearchResponse.$childSerializers[0] each time it is needed, while the
 * descriptor and the shared INSTANCE are built once in the static initializer. Deserializing
 * tracks whether "results" appeared in a bit mask and hands that mask with the list to the
 * constructor. Serializing writes "results" unless it equals the empty list and the encoder does
 * not ask for defaults.
 */
package app.core;

import java.util.List;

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
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.Lazy;

public final class TmdbSearchResponseSerializer implements GeneratedSerializer {
    public static final TmdbSearchResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TmdbSearchResponseSerializer tmdbSearchResponseSerializer = new TmdbSearchResponseSerializer();
        INSTANCE = tmdbSearchResponseSerializer;
        // The serial name is the fully qualified model class name, and 1 is the element count;
        // addElement marks "results" as optional, so input may omit it.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.data.remote.TmdbSearchResponse", tmdbSearchResponseSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("results", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The one child serializer, in element order, taken from the same lazy holder that
        // deserialize and serialize use.
        return new KSerializer[]{(KSerializer) TmdbSearchResponse.$childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = TmdbSearchResponse.$childSerializers;
        List list = null;
        // Bit 0 marks that "results" was present
        int seenMask = 1;
        int decodedMask = 0;
        boolean decoding = true;
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            list = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
        } else {
            while (decoding) {
                int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's signal that no elements remain, which ends the loop.
                if (index == -1) {
                    decoding = false;
                } else {
                    // Index 0 is the only element the descriptor declares, so any other index
                    // throws.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The list read so far is passed as the previous value, so a second "results"
                    // entry is decoded with the first one available.
                    list = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), list);
                    decodedMask |= 1;
                }
            }
            // The mask reflects only what the input held; for example, input with no "results" key
            // leaves seenMask 0 and list null, and both go to the constructor.
            seenMask = decodedMask;
        }
        // The structure is closed only after every element has been read, as the decoder requires.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new TmdbSearchResponse(seenMask, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TmdbSearchResponse self = (TmdbSearchResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        ActionSerializerHolder companion = TmdbSearchResponse.Companion;
        // An empty results list is skipped unless the encoder asks for defaults; for example,
        // results equal to EmptyList.INSTANCE with shouldEncodeElementDefault false writes nothing
        // for index 0.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(self.results, EmptyList.INSTANCE)) {
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) TmdbSearchResponse.$childSerializers[0].getValue(), self.results);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
