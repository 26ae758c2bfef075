/*
 * Converts XtreamVodStream to and from kotlinx.serialization formats through GeneratedSerializer.
 * deserialize fills fourteen locals plus a presence bitmask and passes all of them to the
 * XtreamVodStream constructor. serialize writes the fields back in index order and drops null
 * optional fields unless the format asks for defaults. Callers reach it through INSTANCE, and the
 * one descriptor is built in the static initializer.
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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for XtreamVodStream with 14 elements. Element indexes are shared by the descriptor,
 * childSerializers, both decode paths, the mask bits and serialize, so reordering or inserting a
 * field means changing all of them together.
 */
public final class XtreamVodStreamSerializer implements GeneratedSerializer {

    public static final XtreamVodStreamSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because PluginGeneratedSerialDescriptor
        // takes it as its generated serializer.
        XtreamVodStreamSerializer $$INSTANCE = new XtreamVodStreamSerializer();
        INSTANCE = $$INSTANCE;
        // The count of 14 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.data.remote.model.XtreamVodStream", $$INSTANCE, 14);
        // The boolean is the optional flag. Only stream_id (index 3) and category_id (index 8) are
        // declared required; the order of these calls fixes each element's index.
        serialDescriptor.addElement("num", true);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("stream_type", true);
        serialDescriptor.addElement("stream_id", false);
        serialDescriptor.addElement("stream_icon", true);
        serialDescriptor.addElement("rating", true);
        serialDescriptor.addElement("rating_5based", true);
        serialDescriptor.addElement("added", true);
        serialDescriptor.addElement("category_id", false);
        serialDescriptor.addElement("container_extension", true);
        serialDescriptor.addElement("custom_sid", true);
        serialDescriptor.addElement("direct_source", true);
        serialDescriptor.addElement("genre", true);
        serialDescriptor.addElement("info", true);
        descriptor = serialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(VodInfoSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        // All calls return the one descriptor built at class load, so both directions resolve
        // indexes against the same element list.
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public XtreamVodStream deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        // Every read below goes through this CompositeDecoder, which must be closed by
        // endStructure before the object is built.
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        int mask;
        Integer num = null;
        String name;
        String streamType;
        int streamId;
        String streamIcon;
        String rating;
        Float rating5Based;
        String added;
        String categoryId;
        String containerExtension;
        String customSid;
        String directSource;
        String genre;
        VodInfo info;
        // In sequential mode the format supplies every element once, in index order, so each is
        // read with null as the previous value. The mask is then 16383, which is 2^14 − 1 with all
        // fourteen bits set.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            num = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            name = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
            streamType = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
            streamId = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 3);
            streamIcon = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
            rating = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
            rating5Based = (Float) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 6, FloatSerializer.INSTANCE, null);
            added = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 7, stringSerializer, null);
            categoryId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 8, stringSerializer, null);
            containerExtension = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 9, stringSerializer, null);
            customSid = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 10, stringSerializer, null);
            directSource = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 11, stringSerializer, null);
            genre = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 12, stringSerializer, null);
            info = (VodInfo) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 13, VodInfoSerializer.INSTANCE, null);
            mask = 16383;
        } else {
            // In indexed mode, fields start as null (streamId as 0) and the mask starts empty.
            // Each index that is reported is decoded and gets its bit set, so elements that never
            // appear keep their start value and leave their bit clear.
            boolean decoding = true;
            mask = 0;
            streamId = 0;
            name = null;
            streamType = null;
            streamIcon = null;
            rating = null;
            rating5Based = null;
            added = null;
            categoryId = null;
            containerExtension = null;
            customSid = null;
            directSource = null;
            genre = null;
            info = null;
            while (decoding) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                switch (iDecodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current value is passed as the previous one, so a repeated index
                        // decodes again and the last read wins. Because the bit is OR-ed in, a
                        // duplicate leaves the mask unchanged.
                        num = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num);
                        mask |= 1;
                        break;
                    case 1:
                        name = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, name);
                        mask |= 2;
                        break;
                    case 2:
                        streamType = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, streamType);
                        mask |= 4;
                        break;
                    case 3:
                        // If stream_id never appears, streamId stays 0 and bit 1<<3 = 8 stays
                        // clear. That clear bit is the only way to tell it from a real 0.
                        streamId = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 3);
                        mask |= 8;
                        break;
                    case 4:
                        streamIcon = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, streamIcon);
                        mask |= 16;
                        break;
                    case 5:
                        rating = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, rating);
                        mask |= 32;
                        break;
                    case 6:
                        rating5Based = (Float) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 6, FloatSerializer.INSTANCE, rating5Based);
                        mask |= 64;
                        break;
                    case 7:
                        added = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, added);
                        mask |= 128;
                        break;
                    case 8:
                        // category_id sets 1<<8 = 256. It is required in the descriptor but still
                        // decoded as nullable, so an explicit null sets the bit too.
                        categoryId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, categoryId);
                        mask |= 256;
                        break;
                    case 9:
                        containerExtension = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, containerExtension);
                        mask |= 512;
                        break;
                    case 10:
                        customSid = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, customSid);
                        mask |= 1024;
                        break;
                    case 11:
                        directSource = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, directSource);
                        mask |= 2048;
                        break;
                    case 12:
                        genre = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, genre);
                        mask |= 4096;
                        break;
                    case 13:
                        // info sets the highest bit, 1<<13 = 8192. With all fourteen elements
                        // read, the bits sum to 16383, the same mask that sequential mode assigns.
                        info = (VodInfo) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 13, VodInfoSerializer.INSTANCE, info);
                        mask |= 8192;
                        break;
                    default:
                        // Any index outside 0..13, other than -1, aborts decoding with
                        // UnknownFieldException instead of being skipped.
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
        }
        // Both decode modes converge here, and the structure is closed before the object is built.
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // The mask comes first, followed by the values in element index order. It is the only
        // record of which elements were absent, because a missing nullable element and an explicit
        // null both leave the local null.
        return new XtreamVodStream(mask, num, name, streamType, streamId, streamIcon, rating, rating5Based, added, categoryId, containerExtension, customSid, directSource, genre, info);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for any other type.
        XtreamVodStream value = (XtreamVodStream) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // An optional element is written when the format asks for defaults at that index or when
        // the value is non-null. For example, with defaults off and num null, index 0 is left out
        // of the output entirely.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.num != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, value.num);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 1) || value.name != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.name);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 2) || value.streamType != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.streamType);
        }
        // stream_id is written every time as a primitive int, matching its non-nullable child
        // serializer at index 3.
        compositeEncoderBeginStructure.encodeIntElement(descriptor2, 3, value.streamId);
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 4) || value.streamIcon != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, value.streamIcon);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 5) || value.rating != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, value.rating);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 6) || value.rating5Based != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 6, FloatSerializer.INSTANCE, value.rating5Based);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 7) || value.added != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, value.added);
        }
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // category_id has no default check, so it is written every time, as an explicit null when
        // the field is null.
        compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 8, stringSerializer, value.categoryId);
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 9) || value.containerExtension != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 9, stringSerializer, value.containerExtension);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 10) || value.customSid != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 10, stringSerializer, value.customSid);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 11) || value.directSource != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 11, stringSerializer, value.directSource);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 12) || value.genre != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 12, stringSerializer, value.genre);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 13) || value.info != null) {
            // The nested info object is delegated to VodInfoSerializer under the same
            // null-or-default rule as the other optional fields.
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 13, VodInfoSerializer.INSTANCE, value.info);
        }
        // Closes the structure after index 13, mirroring endStructure in deserialize.
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }
}
