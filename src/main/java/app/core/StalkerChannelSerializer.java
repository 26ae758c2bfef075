/*
 * Converts StalkerChannel objects to and from any kotlinx.serialization format as a structure of
 * 13 elements. A descriptor built once at class load names the elements in index order and marks
 * which may be omitted. childSerializers, deserialize and serialize all rely on that same index
 * order. Decoding records which elements were present in a bitmask that is passed with the values
 * to the StalkerChannel constructor. Encoding always writes id and name and skips each other
 * element when it holds its default value, unless the format asks for defaults to be written.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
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

public final class StalkerChannelSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block because static initializers run in textual order and the
     * descriptor built there takes INSTANCE as its serializer; reordering would hand it null.
     */
    public static final StalkerChannelSerializer INSTANCE = new StalkerChannelSerializer();
    /**
     * Shared by every call; element indices 0 to 12 used throughout follow the order of the
     * addElement calls below.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The 13 here must equal the number of addElement calls and the width of the presence mask
        // used in deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.data.remote.model.StalkerChannel", INSTANCE, 13);
        // The second argument marks optionality: id and name are required, while elements 2 to 12
        // are optional and may be absent from the input.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("number", true);
        pluginGeneratedSerialDescriptor.addElement("cmd", true);
        pluginGeneratedSerialDescriptor.addElement("logo", true);
        pluginGeneratedSerialDescriptor.addElement("censored", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("hd", true);
        pluginGeneratedSerialDescriptor.addElement("tv_genre_id", true);
        pluginGeneratedSerialDescriptor.addElement("enable_tv_archive", true);
        pluginGeneratedSerialDescriptor.addElement("tv_archive_duration", true);
        pluginGeneratedSerialDescriptor.addElement("locked", true);
        pluginGeneratedSerialDescriptor.addElement("fav", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The returned array is indexed like the descriptor: 0 and 1 plain String, 2 to 5 nullable
        // String, 6 and 7 nullable Int, 8 nullable String, 9 to 12 nullable Int.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, nullable, nullable2, nullable3, nullable4, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    /**
     * Reads either all elements in fixed order or keyed elements in any order, then closes the
     * structure and builds the object from the values and a presence mask.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Each local stays null when its element is absent; the mask, not the null, tells the
        // constructor whether the value was supplied.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        // num and num2 hold elements 9 and 10, while num3 and num4 hold elements 6 and 7; the
        // constructor call below puts them back into element order.
        Integer num = null;
        Integer num2 = null;
        String str7 = null;
        Integer num3 = null;
        Integer num4 = null;
        Integer num5 = null;
        Integer num6 = null;
        // Bit k is set once element k is read; for input holding only id, name and hd the mask is
        // 1 | 2 | 128 = 131.
        int i = 0;
        // When the format promises every element in index order, each one is read directly by
        // index and no index query is made.
        if (beginStructure.decodeSequentially()) {
            str = beginStructure.decodeStringElement(serialDescriptor, 0);
            str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Null is passed as the previous value because in this branch each element is read
            // exactly once.
            str3 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            str4 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            str5 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            str6 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            num3 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, intSerializer, null);
            num4 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, intSerializer, null);
            str7 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            num = beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, intSerializer, null);
            num2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, intSerializer, null);
            num5 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, intSerializer, null);
            num6 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, intSerializer, null);
            // all 13 elements were read
            i = 8191;
        } else {
            boolean z = true;
            while (z) {
                // Returns the next element index found in the input, or -1 once the structure has
                // no more elements.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // Required elements use the non-null string decoder, so an explicit null
                        // there fails inside the decoder.
                        str = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        // The current value is passed as the previous one; if a key repeats, ORing
                        // its bit again leaves the mask unchanged.
                        str3 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                        i |= 4;
                        break;
                    case 3:
                        str4 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str4);
                        i |= 8;
                        break;
                    case 4:
                        str5 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str5);
                        i |= 16;
                        break;
                    case 5:
                        str6 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str6);
                        i |= 32;
                        break;
                    case 6:
                        num3 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, num3);
                        i |= 64;
                        break;
                    case 7:
                        num4 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, num4);
                        i |= 128;
                        break;
                    case 8:
                        str7 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str7);
                        i |= 256;
                        break;
                    case 9:
                        num = beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, num);
                        i |= 512;
                        break;
                    case 10:
                        num2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, num2);
                        i |= 1024;
                        break;
                    case 11:
                        num5 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, num5);
                        i |= 2048;
                        break;
                    case 12:
                        num6 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, num6);
                        i |= 4096;
                        break;
                    default:
                        // Any index outside 0 to 12 reported by the decoder stops decoding with
                        // that index in the exception.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // Must run after all reads and before the object is built so the decoder can finish
        // consuming the structure.
        beginStructure.endStructure(serialDescriptor);
        // The mask comes first, then values in element order: number, cmd, logo, censored, status,
        // hd, tv_genre_id, enable_tv_archive, tv_archive_duration, locked, fav.
        return new StalkerChannel(i, str, str2, str3, str4, str5, str6, num3, num4, str7, num, num2, num5, num6);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A null value passes this cast and is then rejected by the parameter check two lines
        // down.
        StalkerChannel stalkerChannel = (StalkerChannel) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(stalkerChannel, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // id and name are required and are written unconditionally.
        beginStructure.encodeStringElement(serialDescriptor, 0, stalkerChannel.id);
        beginStructure.encodeStringElement(serialDescriptor, 1, stalkerChannel.name);
        // A nullable string element is skipped only when it is null and the format does not ask
        // for defaults; any non-null string is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || stalkerChannel.number != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, stalkerChannel.number);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || stalkerChannel.cmd != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, stalkerChannel.cmd);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || stalkerChannel.logo != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, stalkerChannel.logo);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || stalkerChannel.censored != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, stalkerChannel.censored);
        }
        // Here 1 is treated as the default: status 1 is skipped unless defaults are requested,
        // null is written as an explicit null, and 2 is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || stalkerChannel.status == null || stalkerChannel.status.intValue() != 1) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, stalkerChannel.status);
        }
        // For hd and the remaining integer elements the skipped value is 0: hd 0 is omitted, hd
        // null or 1 is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || stalkerChannel.hd == null || stalkerChannel.hd.intValue() != 0) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, stalkerChannel.hd);
        }
        // tv_genre_id is a nullable string, so unlike its integer neighbours it is compared with
        // null rather than with a number.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || stalkerChannel.genreId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, stalkerChannel.genreId);
        }
        // With enable_tv_archive 0 and tv_archive_duration 7 and defaults not requested, only the
        // duration is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || stalkerChannel.enableTvArchive == null || stalkerChannel.enableTvArchive.intValue() != 0) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, stalkerChannel.enableTvArchive);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || stalkerChannel.tvArchiveDuration == null || stalkerChannel.tvArchiveDuration.intValue() != 0) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, stalkerChannel.tvArchiveDuration);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || stalkerChannel.locked == null || stalkerChannel.locked.intValue() != 0) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, stalkerChannel.locked);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || stalkerChannel.fav == null || stalkerChannel.fav.intValue() != 0) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, stalkerChannel.fav);
        }
        // Closes the structure opened above; every element write must come before it.
        beginStructure.endStructure(serialDescriptor);
    }
}
