/*
 * Converts a TmdbTrailer to and from kotlinx.serialization's structured form over five string
 * elements. The static block creates the single INSTANCE first and then its descriptor.
 * deserialize loops over element indices, decoding key as a plain string and the rest as nullable
 * strings into an index-addressed array. It tracks which elements arrived in a bitmask and passes
 * both to the TmdbTrailer constructor. serialize writes all five every time, key through the
 * non-null string encoder.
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

/**
 * Serializer for TmdbTrailer: name, key, thumbnailUrl, youtubeUrl and type at indices 0 to 4.
 * Only key is non-null; all five are required.
 */
public final class TmdbTrailerSerializer implements GeneratedSerializer {
    public static final TmdbTrailerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is made before the descriptor because the descriptor is built with it.
        TmdbTrailerSerializer tmdbTrailerSerializer = new TmdbTrailerSerializer();
        INSTANCE = tmdbTrailerSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.viewmodel.TmdbTrailer", tmdbTrailerSerializer, 5);
        // false marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("key", false);
        pluginGeneratedSerialDescriptor.addElement("thumbnailUrl", false);
        pluginGeneratedSerialDescriptor.addElement("youtubeUrl", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        NullChecks.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String[] values = new String[5];
        int seenMask = 0;
        while (true) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // DECODE_DONE ends the object.
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 1) {
                // Index 1 (key) is tested before the range check, so it takes the non-null string
                // path instead of the nullable one.
                values[1] = beginStructure.decodeStringElement(serialDescriptor, 1);
            } else if (index >= 0 && index < 5) {
                // Indices 0, 2, 3 and 4 may be null. The slot's earlier value is passed as the
                // previous value.
                values[index] = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, index, StringSerializer.INSTANCE, values[index]);
            } else {
                throw new UnknownFieldException(index);
            }
            // For example, reading name then key gives seenMask 1 | 2 = 3.
            seenMask |= 1 << index;
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask travels with the values, so the constructor receives which of the five fields
        // were read.
        return new TmdbTrailer(seenMask, values[0], values[1], values[2], values[3], values[4]);
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        TmdbTrailer trailer = (TmdbTrailer) obj;
        NullChecks.checkNotNullParameter(encoder, "encoder");
        NullChecks.checkNotNullParameter(trailer, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Nulls are written too, so no element is left out.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, trailer.name);
        // key is written with the non-null encoder, matching how it is decoded.
        beginStructure.encodeStringElement(serialDescriptor, 1, trailer.key);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, trailer.thumbnailUrl);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, trailer.youtubeUrl);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, trailer.type);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Only index 1 is the plain String serializer, mirroring deserialize and serialize.
        return new KSerializer[]{nullableString, StringSerializer.INSTANCE, nullableString, nullableString, nullableString};
    }
}
