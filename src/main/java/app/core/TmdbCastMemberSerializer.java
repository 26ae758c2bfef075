/*
 * Turns TmdbCastMember objects into kotlinx.serialization elements and back. One shared instance
 * owns a descriptor built once in the static block. childSerializers, deserialize and serialize
 * all use its element indexes 0 to 5, so the descriptor order, the child serializer array and the
 * switch cases must change together. Decoding records which elements were present in a bit mask,
 * which goes to the TmdbCastMember constructor with the values. Encoding writes id every time and
 * leaves out null optional elements.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for TmdbCastMember with six elements in constructor order: id (required), name,
 * character, profile_path, order, known_for_department.
 */
public final class TmdbCastMemberSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the block hands it to the
     * descriptor.
     */
    public static final TmdbCastMemberSerializer INSTANCE = new TmdbCastMemberSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.data.remote.TmdbCastMember", INSTANCE, 6);
        // false marks id as required; the other five are marked optional and may be missing from
        // input.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("character", true);
        serialDescriptor.addElement("profile_path", true);
        serialDescriptor.addElement("order", true);
        serialDescriptor.addElement("known_for_department", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array follows element indexes 0 to 5: a plain int for id and nullable serializers
        // for the rest, with one nullable string serializer shared by the four string elements.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{IntSerializer.INSTANCE, nullableString, nullableString, nullableString, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), nullableString};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ComposeHelpers.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Elements that never arrive keep these starting values: 0 for id, null for the others.
        int id = 0;
        String name = null;
        String character = null;
        String profilePath = null;
        Integer order = null;
        String knownForDepartment = null;
        // Bit 1 << index is set for each element read.
        int seenMask = 0;
        // A format that promises every element in descriptor order is read straight through, and
        // all six bits are set: 1+2+4+8+16+32 = 63.
        if (input.decodeSequentially()) {
            id = input.decodeIntElement(serialDescriptor, 0);
            name = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            character = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            profilePath = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
            order = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, null);
            knownForDepartment = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, null);
            seenMask = 63;
        } else {
            boolean reading = true;
            while (reading) {
                // -1 is the decoder's end-of-structure index and ends the loop. For input with
                // only id and name, the loop reads indexes 0 and 1, which leaves seenMask at 1|2 =
                // 3 and the other four values null.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeIntElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        // The value read so far goes in as the previous value, so a repeated
                        // element is decoded with it at hand, and whatever the decoder returns
                        // replaces it.
                        name = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                        seenMask |= 2;
                        break;
                    case 2:
                        character = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, character);
                        seenMask |= 4;
                        break;
                    case 3:
                        profilePath = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, profilePath);
                        seenMask |= 8;
                        break;
                    case 4:
                        order = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, order);
                        seenMask |= 16;
                        break;
                    case 5:
                        knownForDepartment = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, knownForDepartment);
                        seenMask |= 32;
                        break;
                    default:
                        // An index outside 0 to 5 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure closes what beginStructure opened before the object is built.
        input.endStructure(serialDescriptor);
        // The mask is passed first, followed by the values in element order.
        return new TmdbCastMember(seenMask, id, name, character, profilePath, order, knownForDepartment);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TmdbCastMember value = (TmdbCastMember) obj;
        ComposeHelpers.checkNotNullParameter(encoder, "encoder");
        ComposeHelpers.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // id has no null check and is written every time.
        output.encodeIntElement(serialDescriptor, 0, value.id);
        // A null optional field is left out unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.name != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.name);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.character != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.character);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.profilePath != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.profilePath);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.order != null) {
            // order is a nullable Integer, written with the nullable int serializer when present.
            output.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, value.order);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.knownForDepartment != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.knownForDepartment);
        }
        // Closes the structure opened at the start, after the last optional element.
        output.endStructure(serialDescriptor);
    }
}
