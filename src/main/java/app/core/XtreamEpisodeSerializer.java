/*
 * Maps XtreamEpisode to and from fourteen named elements for kotlinx.serialization. The static
 * block builds one shared descriptor that fixes each element's index, and childSerializers,
 * deserialize and serialize all address elements by those indexes 0 to 13, so the four lists must
 * stay in the same order. Decoding gathers values into locals plus a bitmask of the elements seen,
 * then passes both to the XtreamEpisode constructor. Encoding always writes id and writes every
 * other element only when it is non-null or the format asks for defaults.
 */
package app.core;

import app.core.lc0;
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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class XtreamEpisodeSerializer implements GeneratedSerializer {
    /**
     * Built first in the static block because the descriptor constructor takes it, which lets the
     * descriptor draw element descriptors from childSerializers.
     */
    public static final XtreamEpisodeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        XtreamEpisodeSerializer xtreamEpisodeSerializer = new XtreamEpisodeSerializer();
        INSTANCE = xtreamEpisodeSerializer;
        // The serial name identifies the type to formats, and 14 must equal the number of
        // addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.data.remote.model.XtreamEpisode", xtreamEpisodeSerializer, 14);
        // Call order fixes the indexes, from id at 0 through stream_icon at 13. The flag marks
        // optional elements, and id is the only one not marked optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("episode_num", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("container_extension", true);
        pluginGeneratedSerialDescriptor.addElement("info", true);
        pluginGeneratedSerialDescriptor.addElement("custom_sid", true);
        pluginGeneratedSerialDescriptor.addElement("added", true);
        pluginGeneratedSerialDescriptor.addElement("season", true);
        pluginGeneratedSerialDescriptor.addElement("direct_source", true);
        pluginGeneratedSerialDescriptor.addElement("rating", true);
        pluginGeneratedSerialDescriptor.addElement("rating_5based", true);
        // releaseDate and releasedate differ only in case and are separate elements, 11 and 12,
        // each decoded into its own field.
        pluginGeneratedSerialDescriptor.addElement("releaseDate", true);
        pluginGeneratedSerialDescriptor.addElement("releasedate", true);
        pluginGeneratedSerialDescriptor.addElement("stream_icon", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Entry i serves element i. id is a plain String and every other entry is a nullable
        // wrapper: Int for episode_num and season, any JSON element for info, Float for
        // rating_5based, and String for the rest, rating included.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String id;
        Integer episodeNum;
        String title;
        String containerExtension;
        JsonElement info;
        String customSid;
        String added;
        Integer season;
        String directSource;
        String rating;
        Float rating5based;
        String releaseDate;
        String releasedate;
        String streamIcon;
        int mask;
        lc0.u(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        // The decoder opened here is closed by endStructure with the same descriptor once every
        // element has been read.
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        // When the format promises all elements in index order, they are read straight through
        // with no index lookup, and null is passed as every previous value.
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeStringElement(desc, 0);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            episodeNum = (Integer) beginStructure.decodeNullableSerializableElement(desc, 1, intSerializer, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            title = (String) beginStructure.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
            containerExtension = (String) beginStructure.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
            info = (JsonElement) beginStructure.decodeNullableSerializableElement(desc, 4, JsonElementSerializer.INSTANCE, null);
            customSid = (String) beginStructure.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
            added = (String) beginStructure.decodeNullableSerializableElement(desc, 6, stringSerializer, null);
            season = (Integer) beginStructure.decodeNullableSerializableElement(desc, 7, intSerializer, null);
            directSource = (String) beginStructure.decodeNullableSerializableElement(desc, 8, stringSerializer, null);
            rating = (String) beginStructure.decodeNullableSerializableElement(desc, 9, stringSerializer, null);
            // The nullable wrappers let an explicit null decode without error.
            rating5based = (Float) beginStructure.decodeNullableSerializableElement(desc, 10, FloatSerializer.INSTANCE, null);
            releaseDate = (String) beginStructure.decodeNullableSerializableElement(desc, 11, stringSerializer, null);
            releasedate = (String) beginStructure.decodeNullableSerializableElement(desc, 12, stringSerializer, null);
            streamIcon = (String) beginStructure.decodeNullableSerializableElement(desc, 13, stringSerializer, null);
            // 16383 is 2^14 - 1, with bits 0 through 13 set, so all fourteen elements count as
            // present.
            mask = 16383;
        } else {
            // Every local starts null and the mask starts at 0, so an element missing from the
            // input stays null with its bit clear.
            id = null;
            episodeNum = null;
            title = null;
            containerExtension = null;
            info = null;
            customSid = null;
            added = null;
            season = null;
            directSource = null;
            rating = null;
            rating5based = null;
            releaseDate = null;
            releasedate = null;
            streamIcon = null;
            mask = 0;
            boolean reading = true;
            // Otherwise the decoder names elements one at a time, in any order, and returns -1
            // (DECODE_DONE) when the structure ends.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    // Each case sets bit i for element i. Reading id and then season leaves the
                    // mask at 1 | 128 = 129.
                    case 0:
                        id = beginStructure.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The local is passed as the previous value and replaced by the result, so
                        // if a key repeats, the value read last is kept.
                        episodeNum = (Integer) beginStructure.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, episodeNum);
                        mask |= 2;
                        break;
                    case 2:
                        title = (String) beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, title);
                        mask |= 4;
                        break;
                    case 3:
                        containerExtension = (String) beginStructure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, containerExtension);
                        mask |= 8;
                        break;
                    case 4:
                        // info accepts any JSON shape, whether object, array or primitive, as a
                        // JsonElement, without checking its structure.
                        info = (JsonElement) beginStructure.decodeNullableSerializableElement(desc, 4, JsonElementSerializer.INSTANCE, info);
                        mask |= 16;
                        break;
                    case 5:
                        customSid = (String) beginStructure.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, customSid);
                        mask |= 32;
                        break;
                    case 6:
                        added = (String) beginStructure.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, added);
                        mask |= 64;
                        break;
                    case 7:
                        season = (Integer) beginStructure.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, season);
                        mask |= 128;
                        break;
                    case 8:
                        directSource = (String) beginStructure.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, directSource);
                        mask |= 256;
                        break;
                    case 9:
                        rating = (String) beginStructure.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, rating);
                        mask |= 512;
                        break;
                    case 10:
                        // rating_5based decodes as a Float while rating stays a String, so the two
                        // ratings are read with different serializers.
                        rating5based = (Float) beginStructure.decodeNullableSerializableElement(desc, 10, FloatSerializer.INSTANCE, rating5based);
                        mask |= 1024;
                        break;
                    case 11:
                        releaseDate = (String) beginStructure.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, releaseDate);
                        mask |= 2048;
                        break;
                    case 12:
                        releasedate = (String) beginStructure.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, releasedate);
                        mask |= 4096;
                        break;
                    case 13:
                        // The last element, index 13, sets the top bit 8192, which is 2^13.
                        streamIcon = (String) beginStructure.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, streamIcon);
                        mask |= 8192;
                        break;
                    // Any other index, including -3 (UNKNOWN_NAME) or one above 13, stops decoding
                    // with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // Reached after the sequential reads or after the loop sees -1.
        beginStructure.endStructure(desc);
        // The mask goes first and the fourteen values follow in index order. An explicit null and
        // an absent key both give null and are told apart only by the bit: for id 7 with title
        // null, the mask is 1 | 4 = 5 and season's bit 7 is clear.
        return new XtreamEpisode(mask, id, episodeNum, title, containerExtension, info, customSid, added, season, directSource, rating, rating5based, releaseDate, releasedate, streamIcon);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the one descriptor built in the static block, the same object both directions
        // use.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Anything other than an XtreamEpisode fails this cast with ClassCastException.
        XtreamEpisode xtreamEpisode = (XtreamEpisode) obj;
        lc0.u(encoder, "encoder");
        lc0.u(xtreamEpisode, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // id is element 0 and is written every time, as a non-nullable String.
        beginStructure.encodeStringElement(desc, 0, xtreamEpisode.id);
        // Null counts as the default here. With the format's defaults off, a null episode_num is
        // left out entirely rather than written as an explicit null.
        if (beginStructure.shouldEncodeElementDefault(desc, 1) || xtreamEpisode.episodeNum != null) {
            beginStructure.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, xtreamEpisode.episodeNum);
        }
        // The same test repeats for elements 2 to 13 and asks the format first, so a format that
        // encodes defaults writes every null element.
        if (beginStructure.shouldEncodeElementDefault(desc, 2) || xtreamEpisode.title != null) {
            beginStructure.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, xtreamEpisode.title);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 3) || xtreamEpisode.containerExtension != null) {
            beginStructure.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, xtreamEpisode.containerExtension);
        }
        // info is written with JsonElementSerializer, which works only with JSON encoders.
        if (beginStructure.shouldEncodeElementDefault(desc, 4) || xtreamEpisode.info != null) {
            beginStructure.encodeNullableSerializableElement(desc, 4, JsonElementSerializer.INSTANCE, xtreamEpisode.info);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 5) || xtreamEpisode.customSid != null) {
            beginStructure.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, xtreamEpisode.customSid);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 6) || xtreamEpisode.added != null) {
            beginStructure.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, xtreamEpisode.added);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 7) || xtreamEpisode.season != null) {
            beginStructure.encodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, xtreamEpisode.season);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 8) || xtreamEpisode.directSource != null) {
            beginStructure.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, xtreamEpisode.directSource);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 9) || xtreamEpisode.rating != null) {
            beginStructure.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, xtreamEpisode.rating);
        }
        // rating_5based is written as a Float, matching how it is decoded.
        if (beginStructure.shouldEncodeElementDefault(desc, 10) || xtreamEpisode.rating5based != null) {
            beginStructure.encodeNullableSerializableElement(desc, 10, FloatSerializer.INSTANCE, xtreamEpisode.rating5based);
        }
        // Both spellings of the release date are written when non-null, as elements 11 and 12.
        if (beginStructure.shouldEncodeElementDefault(desc, 11) || xtreamEpisode.releaseDate != null) {
            beginStructure.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, xtreamEpisode.releaseDate);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 12) || xtreamEpisode.releasedate != null) {
            beginStructure.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, xtreamEpisode.releasedate);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 13) || xtreamEpisode.streamIcon != null) {
            beginStructure.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, xtreamEpisode.streamIcon);
        }
        // Closes the structure opened above, so every element must be written before this call.
        beginStructure.endStructure(desc);
    }
}
