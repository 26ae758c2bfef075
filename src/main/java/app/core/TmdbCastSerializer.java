/*
 * kotlinx.serialization serializer for a cast record with three elements: name, character and a
 * nullable profilePhotoUrl. deserialize builds a HeaderHolder along with a bitmask of the elements
 * it met. serialize writes the three fields back in index order, and childSerializers gives each
 * element's serializer in that same order. The descriptor built once in the static block is shared
 * by all three methods, so the indices 0 to 2 must agree across them.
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
import kotlinx.serialization.internal.StringSerializer;

public final class TmdbCastSerializer implements GeneratedSerializer {
    public static final TmdbCastSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TmdbCastSerializer tmdbCastSerializer = new TmdbCastSerializer();
        INSTANCE = tmdbCastSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.viewmodel.TmdbCast", tmdbCastSerializer, 3);
        // isOptional is false for each element, so the descriptor marks all three as required.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("character", false);
        pluginGeneratedSerialDescriptor.addElement("profilePhotoUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        NullChecks.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String name = null;
        String character;
        String profilePhotoUrl;
        int seenMask;
        // In sequential mode the format supplies the elements in declared order, so all three are
        // read directly and the mask is 7, with bits 0 to 2 set.
        if (beginStructure.decodeSequentially()) {
            name = beginStructure.decodeStringElement(serialDescriptor, 0);
            character = beginStructure.decodeStringElement(serialDescriptor, 1);
            profilePhotoUrl = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            seenMask = 7;
        } else {
            boolean decoding = true;
            seenMask = 0;
            character = null;
            profilePhotoUrl = null;
            while (decoding) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Each element read sets its
                // own bit, so a record with only name and character yields mask 3 and a null
                // profilePhotoUrl. A repeated key overwrites the earlier value.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    name = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    character = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    profilePhotoUrl = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, profilePhotoUrl);
                    seenMask |= 4;
                } else {
                    // Any index beyond 2 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure must run after all elements are read so the decoder can close the
        // structure.
        beginStructure.endStructure(serialDescriptor);
        // The mask is handed to HeaderHolder together with the three values; nothing here checks
        // for missing elements.
        return new HeaderHolder(seenMask, name, character, profilePhotoUrl);
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        HeaderHolder headerHolder = (HeaderHolder) obj;
        NullChecks.checkNotNullParameter(encoder, "encoder");
        NullChecks.checkNotNullParameter(headerHolder, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, headerHolder.name);
        beginStructure.encodeStringElement(serialDescriptor, 1, headerHolder.character);
        // Index 2 goes through the nullable path so that a null photo URL is accepted.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, headerHolder.profilePhotoUrl);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the element indices: two plain strings, then a nullable string for
        // profilePhotoUrl.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }
}
