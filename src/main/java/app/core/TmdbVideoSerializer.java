/*
 * Converts a KeyPayload to and from kotlinx.serialization's structured form over four nullable
 * string elements: name, key, site and type. deserialize takes the decoder's sequential path when
 * the format offers it, and otherwise walks element indices. Either way it passes a read bitmask
 * with the four values to the KeyPayload constructor. serialize writes an element only when it is
 * non-null or the format asks for defaults to be encoded.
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
 * Serializer for KeyPayload (a TMDB video): four optional strings name, key, site, type.
 */
public final class TmdbVideoSerializer implements GeneratedSerializer {
    public static final TmdbVideoSerializer INSTANCE = new TmdbVideoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.data.remote.TmdbVideo", INSTANCE, 4);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("key", true);
        serialDescriptor.addElement("site", true);
        serialDescriptor.addElement("type", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable wrapper serves all four slots.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{nullableString, nullableString, nullableString, nullableString};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ComposeHelpers.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String[] values = new String[4];
        // Bit 1 << index is set for each element read.
        int seenMask = 0;
        // A format that answers true here supplies every element in index order, so no index loop
        // is needed.
        if (input.decodeSequentially()) {
            for (int index = 0; index < 4; index++) {
                // null is the previous value, since each element is read exactly once on this
                // path.
                values[index] = (String) input.decodeNullableSerializableElement(serialDescriptor, index, StringSerializer.INSTANCE, null);
            }
            // 15 has bits 0 to 3 set, so all four elements count as read.
            seenMask = 15;
        } else {
            while (true) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    break;
                }
                // Any index past 3 fails the decode.
                if (index < 0 || index > 3) {
                    throw new UnknownFieldException(index);
                }
                values[index] = (String) input.decodeNullableSerializableElement(serialDescriptor, index, StringSerializer.INSTANCE, values[index]);
                // For example, reading key and type gives 2 | 8 = 10.
                seenMask |= 1 << index;
            }
        }
        input.endStructure(serialDescriptor);
        return new KeyPayload(seenMask, values[0], values[1], values[2], values[3]);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        KeyPayload value = (KeyPayload) obj;
        ComposeHelpers.checkNotNullParameter(encoder, "encoder");
        ComposeHelpers.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        String[] values = {value.name, value.key, value.site, value.type};
        // A null field is left out unless the format asks for defaults.
        for (int index = 0; index < 4; index++) {
            // When the format does not ask for defaults, an all-null payload comes out as an empty
            // object.
            if (output.shouldEncodeElementDefault(serialDescriptor, index) || values[index] != null) {
                output.encodeNullableSerializableElement(serialDescriptor, index, StringSerializer.INSTANCE, values[index]);
            }
        }
        output.endStructure(serialDescriptor);
    }
}
