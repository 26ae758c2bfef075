/*
 * Converts a TMDB credits record, holding a cast list and a crew list, to and from
 * kotlinx.serialization's structured form. One shared INSTANCE owns a descriptor built once in the
 * static block. deserialize walks the decoder's element indices, marks which lists arrived in a
 * bitmask and passes both lists and the mask to the TmdbCredits constructor. serialize always
 * writes both lists. The list serializers come lazily from TmdbCredits.childSerializers, so
 * decoding, encoding and childSerializers all use the same ones.
 */
package app.core;

import java.util.List;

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

/**
 * Serializer for TmdbCredits: cast and crew at indices 0 and 1, each optional, their list
 * serializers from TmdbCredits.childSerializers.
 */
public final class TmdbCreditsSerializer implements GeneratedSerializer {

    /**
     * Static fields initialise in textual order, so this instance exists before the static block
     * hands it to the descriptor.
     */
    public static final TmdbCreditsSerializer INSTANCE = new TmdbCreditsSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Two elements, both added as optional, so an object lacking cast or crew decodes without
        // a missing-field error.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.dramerix.iptvverse.data.remote.TmdbCredits", INSTANCE, 2);
        generatedDescriptor.addElement("cast", true);
        generatedDescriptor.addElement("crew", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        List cast = null;
        List crew = null;
        int mask = 0;
        // Bit 0 marks cast as read, bit 1 crew; the constructor gives a missing list the empty one.
        while (true) {
            // -1 is CompositeDecoder.DECODE_DONE, meaning the object has no more keys.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                // The list read so far is passed as the previous value the decoder may build on
                // when the key repeats.
                cast = (List) compositeDecoder.decodeSerializableElement(descriptor, 0,
                        (DeserializationStrategy) TmdbCredits.childSerializers[0].getValue(), cast);
                mask |= 1;
            } else if (index == 1) {
                crew = (List) compositeDecoder.decodeSerializableElement(descriptor, 1,
                        (DeserializationStrategy) TmdbCredits.childSerializers[1].getValue(), crew);
                mask |= 2;
            } else {
                // Any index other than 0 and 1 fails the whole decode.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The mask tells the constructor which lists were present. For example, reading only crew
        // gives mask 2.
        return new TmdbCredits(cast, mask, crew);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TmdbCredits credits = (TmdbCredits) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Both lists are written every time, even when empty, since no default check is made.
        compositeEncoder.encodeSerializableElement(descriptor, 0,
                (SerializationStrategy) TmdbCredits.childSerializers[0].getValue(), credits.cast);
        compositeEncoder.encodeSerializableElement(descriptor, 1,
                (SerializationStrategy) TmdbCredits.childSerializers[1].getValue(), credits.crew);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The same Lazy-held serializers that deserialize and serialize use, in index order.
        return new KSerializer[]{(KSerializer) TmdbCredits.childSerializers[0].getValue(),
                (KSerializer) TmdbCredits.childSerializers[1].getValue()};
    }
}
