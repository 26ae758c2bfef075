/*
 * Converts StalkerSeriesItem to and from any kotlinx.serialization format, using a fixed
 * 13-element descriptor. Elements 0 and 1, id and name, are required strings; elements 2 to 12 are
 * optional and nullable. Decoding fills locals plus a bitmask of the elements seen, then hands
 * both to the item's constructor. Encoding always writes id and name, and writes each other
 * element only when it is non-null or the format asks for defaults. Element indices, the order in
 * childSerializers and the mask bit positions must all stay in step.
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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class StalkerSeriesItemSerializer implements GeneratedSerializer<StalkerSeriesItem> {
    /**
     * The descriptor built in the static block refers to this instance. Field initializers run in
     * textual order, so INSTANCE is already set when that block runs.
     */
    public static final StalkerSeriesItemSerializer INSTANCE = new StalkerSeriesItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor uses the item's fully qualified serial name and is sized for 13 elements.
        // The second argument to addElement marks an element optional, so only id and name are
        // required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.data.remote.model.StalkerSeriesItem", INSTANCE, 13);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        // The keys keep their snake_case form, such as series_num, while the item's fields are
        // camelCase.
        pluginGeneratedSerialDescriptor.addElement("series_num", true);
        pluginGeneratedSerialDescriptor.addElement("season_num", true);
        pluginGeneratedSerialDescriptor.addElement("cmd", true);
        pluginGeneratedSerialDescriptor.addElement("logo", true);
        pluginGeneratedSerialDescriptor.addElement("duration_seconds", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("added", true);
        pluginGeneratedSerialDescriptor.addElement("movie_id", true);
        pluginGeneratedSerialDescriptor.addElement("is_season", true);
        pluginGeneratedSerialDescriptor.addElement("is_series", true);
        pluginGeneratedSerialDescriptor.addElement("series", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // Returns one serializer per element, in index order: two plain strings, then nullable
        // wrappers. Int is used at indices 6, 10 and 11, and JsonElement at 12, so series accepts
        // any JSON shape.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final StalkerSeriesItem deserialize(Decoder decoder) {
        String id;
        String name;
        String seriesNum;
        String seasonNum;
        String cmd;
        String logo;
        Integer durationSeconds;
        String description;
        String added;
        String movieId;
        Integer isSeason;
        Integer isSeries;
        JsonElement series;
        int mask;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The same descriptor instance is passed to beginStructure, to every element call and to
        // endStructure.
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // decodeSequentially is true for formats that guarantee every element arrives in index
        // order. Each element is then read exactly once without an index loop, and all 13 bits are
        // set: 8191 is 2^13 - 1.
        if (beginStructure.decodeSequentially()) {
            // In sequential mode the required strings are read directly at indices 0 and 1.
            id = beginStructure.decodeStringElement(descriptor2, 0);
            name = beginStructure.decodeStringElement(descriptor2, 1);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Null is passed as the previous value because nothing has been read for this element
            // yet.
            seriesNum = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
            seasonNum = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
            cmd = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
            logo = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            durationSeconds = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 6, intSerializer, null);
            description = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, stringSerializer, null);
            added = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, stringSerializer, null);
            movieId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 9, stringSerializer, null);
            isSeason = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 10, intSerializer, null);
            isSeries = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 11, intSerializer, null);
            series = (JsonElement) beginStructure.decodeNullableSerializableElement(descriptor2, 12, JsonElementSerializer.INSTANCE, null);
            mask = 8191;
        } else {
            boolean decoding = true;
            // In the keyed path, mask starts at 0 and each case ORs in 1 shifted by its index, so
            // the constructor can tell which elements were present. For example, reading only id,
            // name and logo gives 1 | 2 | 32 = 35.
            mask = 0;
            id = null;
            name = null;
            seriesNum = null;
            seasonNum = null;
            cmd = null;
            logo = null;
            durationSeconds = null;
            description = null;
            added = null;
            movieId = null;
            isSeason = null;
            isSeries = null;
            series = null;
            // Loops until decodeElementIndex returns -1, the library's marker that no elements
            // remain. Elements may arrive in any order.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // Required strings use decodeStringElement, which takes no previous value,
                        // so a repeated id key simply overwrites the earlier one.
                        id = beginStructure.decodeStringElement(descriptor2, 0);
                        mask |= 1;
                        break;
                    case 1:
                        name = beginStructure.decodeStringElement(descriptor2, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // The current local is passed as the previous value, so a repeated key is
                        // decoded with what was read before. The bit is set even when the decoded
                        // value is null.
                        seriesNum = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, seriesNum);
                        mask |= 4;
                        break;
                    case 3:
                        seasonNum = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, seasonNum);
                        mask |= 8;
                        break;
                    case 4:
                        cmd = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, cmd);
                        mask |= 16;
                        break;
                    case 5:
                        logo = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, logo);
                        mask |= 32;
                        break;
                    case 6:
                        durationSeconds = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, durationSeconds);
                        mask |= 64;
                        break;
                    case 7:
                        description = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, description);
                        mask |= 128;
                        break;
                    case 8:
                        added = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, added);
                        mask |= 256;
                        break;
                    case 9:
                        movieId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, movieId);
                        mask |= 512;
                        break;
                    case 10:
                        // isSeason and isSeries are nullable Ints at indices 10 and 11, which set
                        // bits 1024 and 2048.
                        isSeason = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 10, IntSerializer.INSTANCE, isSeason);
                        mask |= 1024;
                        break;
                    case 11:
                        isSeries = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 11, IntSerializer.INSTANCE, isSeries);
                        mask |= 2048;
                        break;
                    case 12:
                        // series is kept as a raw JsonElement and is not parsed further here.
                        series = (JsonElement) beginStructure.decodeNullableSerializableElement(descriptor2, 12, JsonElementSerializer.INSTANCE, series);
                        mask |= 4096;
                        break;
                    default:
                        // Any index outside 0 to 12 means the decoder reported an element this
                        // descriptor does not define, so decoding stops with
                        // UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // Both paths reach endStructure, which closes the structure before the item is built.
        beginStructure.endStructure(descriptor2);
        // The presence mask comes first, then the values in descriptor order. Optional elements
        // that were absent arrive here as null.
        return new StalkerSeriesItem(mask, id, name, seriesNum, seasonNum, cmd, logo, durationSeconds, description, added, movieId, isSeason, isSeries, series);
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy, kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        // Both directions use this one static descriptor, so their indices always agree.
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, StalkerSeriesItem stalkerSeriesItem) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(stalkerSeriesItem, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // id and name are written unconditionally because they are required.
        beginStructure.encodeStringElement(descriptor2, 0, stalkerSeriesItem.id);
        beginStructure.encodeStringElement(descriptor2, 1, stalkerSeriesItem.name);
        // A null optional element is skipped unless shouldEncodeElementDefault returns true for
        // its index. This lets a format set to encode defaults still emit explicit nulls; a
        // non-null value is always written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || stalkerSeriesItem.seriesNum != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, stalkerSeriesItem.seriesNum);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || stalkerSeriesItem.seasonNum != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, stalkerSeriesItem.seasonNum);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || stalkerSeriesItem.cmd != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, stalkerSeriesItem.cmd);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || stalkerSeriesItem.logo != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, stalkerSeriesItem.logo);
        }
        // The same rule applies to the nullable Int elements, and the serializer passed must match
        // childSerializers at this index.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || stalkerSeriesItem.durationSeconds != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, stalkerSeriesItem.durationSeconds);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 7) || stalkerSeriesItem.description != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, stalkerSeriesItem.description);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 8) || stalkerSeriesItem.added != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, stalkerSeriesItem.added);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 9) || stalkerSeriesItem.movieId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, stalkerSeriesItem.movieId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 10) || stalkerSeriesItem.isSeason != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 10, IntSerializer.INSTANCE, stalkerSeriesItem.isSeason);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 11) || stalkerSeriesItem.isSeries != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 11, IntSerializer.INSTANCE, stalkerSeriesItem.isSeries);
        }
        // series goes through JsonElementSerializer, so its nested JSON is written as it is.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 12) || stalkerSeriesItem.series != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 12, JsonElementSerializer.INSTANCE, stalkerSeriesItem.series);
        }
        // Elements are always written in ascending index order before the structure is closed.
        beginStructure.endStructure(descriptor2);
    }
}
