/*
 * Converts an XtreamLiveStream to and from kotlinx.serialization formats through one shared
 * SerialDescriptor of 12 elements. The descriptor, childSerializers, deserialize and serialize all
 * use the same element indices 0 to 11, so these must stay in step. Decoding tracks which elements
 * were read in a bit mask passed to the XtreamLiveStream constructor. Encoding leaves out optional
 * elements that hold their default unless the format asks for defaults.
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

public final class XtreamLiveStreamSerializer implements GeneratedSerializer {
    /**
     * A single shared instance; the descriptor built in the static block also refers to it.
     */
    public static final XtreamLiveStreamSerializer INSTANCE = new XtreamLiveStreamSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and the 12 element slots fix the structure. Renaming or reordering
        // elements changes the format on the wire.
        PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.data.remote.model.XtreamLiveStream", INSTANCE, 12);
        // The second argument marks the element as optional. Ten elements are optional; only
        // stream_id and category_id are not.
        descriptor1.addElement("num", true);
        descriptor1.addElement("name", true);
        descriptor1.addElement("stream_type", true);
        // stream_id is required and decoded as a plain int, so it can never be null.
        descriptor1.addElement("stream_id", false);
        descriptor1.addElement("stream_icon", true);
        descriptor1.addElement("epg_channel_id", true);
        descriptor1.addElement("added", true);
        // category_id is required, but its value is still a nullable String.
        descriptor1.addElement("category_id", false);
        descriptor1.addElement("custom_sid", true);
        descriptor1.addElement("tv_archive", true);
        descriptor1.addElement("direct_source", true);
        descriptor1.addElement("tv_archive_duration", true);
        descriptor = descriptor1;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // Entry n serializes element n. Indices 0, 9 and 11 are nullable Int, index 3 is a
        // non-null Int, and the rest are nullable String.
        KSerializer nullable = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer<String> s = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer iSerializer = IntSerializer.INSTANCE;
        KSerializer<String> s2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer<String> s3 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer<String> s4 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer<String> s5 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer<String> s6 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer<String> s7 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // The array must list all 12 serializers in descriptor order; a shift would pair values
        // with the wrong element.
        return new KSerializer[]{nullable, nullable2, s, iSerializer, s2, s3, s4, s5, s6, nullable3, s7, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public XtreamLiveStream deserialize(Decoder decoder) {
        int i;
        Integer num = null;
        String name;
        String streamType;
        int streamId;
        String streamIcon;
        String epgChannelId;
        String added;
        String categoryId;
        String customSid;
        Integer tvArchive;
        String directSource;
        Integer tvArchiveDuration;
        NullChecks.requireParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = descriptor;
        // Every beginStructure needs the endStructure call below, after all elements are read.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // In sequential mode the format promises every element in index order, so each is read
        // once, without asking for indices.
        if (compositeDecoder.decodeSequentially()) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            num = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, intSerializer, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            name = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
            streamType = compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
            streamId = compositeDecoder.decodeIntElement(descriptor2, 3);
            streamIcon = compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
            epgChannelId = compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
            added = compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, stringSerializer, null);
            categoryId = compositeDecoder.decodeNullableSerializableElement(descriptor2, 7, stringSerializer, null);
            customSid = compositeDecoder.decodeNullableSerializableElement(descriptor2, 8, stringSerializer, null);
            tvArchive = compositeDecoder.decodeNullableSerializableElement(descriptor2, 9, intSerializer, null);
            directSource = compositeDecoder.decodeNullableSerializableElement(descriptor2, 10, stringSerializer, null);
            tvArchiveDuration = compositeDecoder.decodeNullableSerializableElement(descriptor2, 11, intSerializer, null);
            // 4095 is 2^12 - 1, with all 12 presence bits set, because sequential mode reads every
            // element.
            i = 4095;
        } else {
            // The mask starts empty. streamId starts at 0 and the other fields at null, for any
            // element that never shows up.
            i = 0;
            streamId = 0;
            name = null;
            streamType = null;
            streamIcon = null;
            epgChannelId = null;
            added = null;
            categoryId = null;
            customSid = null;
            tvArchive = null;
            directSource = null;
            tvArchiveDuration = null;
            while (reading) {
                // Keys may come in any order or be missing; each index says which element comes
                // next.
                int elementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                switch (elementIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE, meaning no elements are left.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value goes in as the previous value, so a key that repeats
                        // is decoded with the earlier result available.
                        num = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num);
                        // Each case sets bit 1 << index. For example, input with only stream_id
                        // and category_id gives 8 | 128 = 136.
                        i |= 1;
                        break;
                    case 1:
                        name = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, name);
                        i |= 2;
                        break;
                    case 2:
                        streamType = compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, streamType);
                        i |= 4;
                        break;
                    case 3:
                        // If stream_id never appears, streamId stays 0 and bit 8 stays clear.
                        streamId = compositeDecoder.decodeIntElement(descriptor2, 3);
                        i |= 8;
                        break;
                    case 4:
                        streamIcon = compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, streamIcon);
                        i |= 16;
                        break;
                    case 5:
                        epgChannelId = compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, epgChannelId);
                        i |= 32;
                        break;
                    case 6:
                        added = compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, added);
                        i |= 64;
                        break;
                    case 7:
                        categoryId = compositeDecoder.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, categoryId);
                        i |= 128;
                        break;
                    case 8:
                        customSid = compositeDecoder.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, customSid);
                        i |= 256;
                        break;
                    case 9:
                        tvArchive = compositeDecoder.decodeNullableSerializableElement(descriptor2, 9, IntSerializer.INSTANCE, tvArchive);
                        i |= 512;
                        break;
                    case 10:
                        directSource = compositeDecoder.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, directSource);
                        i |= 1024;
                        break;
                    case 11:
                        tvArchiveDuration = compositeDecoder.decodeNullableSerializableElement(descriptor2, 11, IntSerializer.INSTANCE, tvArchiveDuration);
                        i |= 2048;
                        break;
                    default:
                        // Any other index, including an unknown key reported by the decoder, stops
                        // decoding with an exception.
                        throw new UnknownFieldException(elementIndex);
                }
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // The mask comes first, then the 12 values in descriptor order. Bit n set means element n
        // was read from the input.
        return new XtreamLiveStream(i, num, name, streamType, streamId, streamIcon, epgChannelId, added, categoryId, customSid, tvArchive, directSource, tvArchiveDuration);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        // A non-XtreamLiveStream argument fails here with ClassCastException. Null passes the cast
        // and is rejected by the check below.
        XtreamLiveStream liveStream = (XtreamLiveStream) obj;
        NullChecks.requireParameter(encoder, "encoder");
        NullChecks.requireParameter(liveStream, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // An optional element is written when the format wants defaults or the value is not null.
        // So with defaults off, a null num is left out.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || liveStream.num != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, liveStream.num);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || liveStream.name != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, liveStream.name);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || liveStream.streamType != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, liveStream.streamType);
        }
        // stream_id is required and is always written as a plain int.
        output.encodeIntElement(serialDescriptor, 3, liveStream.streamId);
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || liveStream.streamIcon != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, liveStream.streamIcon);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || liveStream.epgChannelId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, liveStream.epgChannelId);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || liveStream.added != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, liveStream.added);
        }
        // category_id is required and is always written, even when null.
        output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, liveStream.categoryId);
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || liveStream.customSid != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, liveStream.customSid);
        }
        // Unlike the other optional elements, this one is left out only when it holds 0. With
        // defaults off, tvArchive = 0 is omitted, while null or 1 is written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 9) || liveStream.tvArchive == null || liveStream.tvArchive.intValue() != 0) {
            output.encodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, liveStream.tvArchive);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 10) || liveStream.directSource != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, liveStream.directSource);
        }
        // Same rule as tv_archive: only a value of 0 is dropped when defaults are off.
        if (output.shouldEncodeElementDefault(serialDescriptor, 11) || liveStream.tvArchiveDuration == null || liveStream.tvArchiveDuration.intValue() != 0) {
            output.encodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, liveStream.tvArchiveDuration);
        }
        // Closes the structure opened by beginStructure. Every path through this method reaches
        // this call.
        output.endStructure(serialDescriptor);
    }
}
