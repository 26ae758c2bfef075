/*
 * Converts TmdbGenre values to and from kotlinx.serialization formats as a two-element structure:
 * an int id at index 0 and a string name at index 1. Decoding accepts the elements in any order,
 * records each one seen in a bit mask and passes the mask with the values to the TmdbGenre
 * constructor. Encoding writes both elements in index order.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class TmdbGenreSerializer
implements GeneratedSerializer {
    /**
     * Shared stateless instance, created once in the static block together with the descriptor.
     */
    public static final TmdbGenreSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TmdbGenreSerializer tmdbGenreSerializer = new TmdbGenreSerializer();
        INSTANCE = tmdbGenreSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.data.remote.TmdbGenre", (GeneratedSerializer)tmdbGenreSerializer, 2);
        // Both elements are registered as required, and the order of these calls fixes the indices
        // 0 and 1 used by every decode and encode call below.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializer order must match the element indices: int for id, string for name.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter((Object)decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int id;
        String name;
        // bit mask of the elements that were read
        int seenMask;
        // When the format promises elements in declared order, both are read directly and the mask
        // becomes 3, with bits 1 and 2 set.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
            name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            seenMask = 3;
        } else {
            // Defaults for elements that never appear; for example, input holding only name leaves
            // id at 0 and the mask at 2.
            name = null;
            boolean reading = true;
            id = 0;
            seenMask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // An index of -1 signals the end of the structure and stops the loop.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // A repeated element overwrites the earlier value and leaves the mask
                        // unchanged.
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = false;
            }
        }
        // The structure is ended before the object is built, after all elements have been read.
        compositeDecoder.endStructure(serialDescriptor);
        return new TmdbGenre(seenMask, id, name);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        // A value that is not a TmdbGenre throws ClassCastException.
        object = (TmdbGenre)object;
        Intrinsics.checkNotNullParameter((Object)encoder, "encoder");
        Intrinsics.checkNotNullParameter(object, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeIntElement(serialDescriptor, 0, ((TmdbGenre)object).id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, ((TmdbGenre)object).name);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
