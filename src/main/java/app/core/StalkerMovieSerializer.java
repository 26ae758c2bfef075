/*
 * Converts a StalkerMovie to and from a 24-element structure for kotlinx.serialization formats,
 * using one shared descriptor built when the class loads. The static block fixes each element's
 * serial name, index and optional flag, and childSerializers, deserialize and serialize all
 * address elements by those same indices. deserialize either reads every element in declared
 * order, when the decoder offers sequential decoding, or loops over whatever indices the decoder
 * reports, recording each one in a 24-bit presence mask and then requiring id and name. serialize
 * always writes id and name, and writes each optional element only when it is non-null or the
 * encoder asks for defaults.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Serializer for StalkerMovie as a structure of 24 elements. Element index n must mean the same field
 * in the descriptor, childSerializers, deserialize and serialize, so any change has to be made in
 * all four.
 */
public final class StalkerMovieSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance. Callers can reuse it instead of constructing new serializers,
     * because the class keeps no per-call state.
     */
    public static final StalkerMovieSerializer instance;
    /**
     * Built once in the static block and returned by getDescriptor. Both deserialize and serialize
     * pass it to every element call, so its element order is the contract for the whole class.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor constructor takes
        // it. This lets the descriptor reach childSerializers for the element types.
        StalkerMovieSerializer stalkerMovieSerializer = new StalkerMovieSerializer();
        instance = stalkerMovieSerializer;
        // The 24 here must equal the number of addElement calls below. It also matches the 24 bits
        // of the presence mask, whose full value is 16777215, or 2^24 - 1.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.data.remote.model.StalkerMovie", stalkerMovieSerializer, 24);
        // The second argument marks the element optional. Only id and name pass false, which is
        // why deserialize demands exactly bits 0 and 1.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", false);
        // Serial names such as o_name and screenshot_uri are the keys a format reads and writes.
        // They differ from the Kotlin-side getter names used in serialize, so renaming a property
        // does not change the wire key.
        serialDescriptor.addElement("o_name", true);
        serialDescriptor.addElement("description", true);
        serialDescriptor.addElement("screenshot_uri", true);
        serialDescriptor.addElement("cover", true);
        serialDescriptor.addElement("director", true);
        serialDescriptor.addElement("actors", true);
        serialDescriptor.addElement("year", true);
        serialDescriptor.addElement("path", true);
        serialDescriptor.addElement("genre_str", true);
        serialDescriptor.addElement("rating_imdb", true);
        serialDescriptor.addElement("rating_kinopoisk", true);
        serialDescriptor.addElement("duration", true);
        serialDescriptor.addElement("cmd", true);
        serialDescriptor.addElement("series", true);
        serialDescriptor.addElement("is_series", true);
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("added", true);
        serialDescriptor.addElement("category_id", true);
        serialDescriptor.addElement("kinopoisk_id", true);
        serialDescriptor.addElement("tmdb_id", true);
        serialDescriptor.addElement("locked", true);
        serialDescriptor.addElement("fav", true);
        descriptor = serialDescriptor;
    }

    /**
     * Returns element serializers in index order, parallel to the addElement calls. Entry n must
     * serialize the same type that deserialize and serialize use for element n.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // A single StringSerializer is reused. The first two array slots use it directly,
        // non-null, for the required id and name; every other string slot wraps it with
        // getNullable.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer originalNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer descriptionSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer screenshotUriSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer coverSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer directorSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer actorsSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer yearSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer pathSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer genreStrSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer ratingImdbSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer ratingKinopoiskSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Slots 13, 16, 22 and 23 are nullable Int, matching duration, isSeriesFlag, locked and
        // fav. Slot 15 is a nullable JsonElement, so series can hold any JSON shape, from an array
        // to an object or a primitive.
        return new KSerializer[]{stringSerializer, stringSerializer, originalNameSerializer, descriptionSerializer, screenshotUriSerializer, coverSerializer, directorSerializer, actorsSerializer, yearSerializer, pathSerializer, genreStrSerializer, ratingImdbSerializer, ratingKinopoiskSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    /**
     * Builds a StalkerMovie from the decoder. Element values are gathered into locals first, and
     * the constructor call at the end receives them in index order.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        // Every path must reach endStructure on this same decoder before the object is built. Only
        // an exception thrown while reading skips it.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // bit n set means element n was present in the input
        int seen;
        String id;
        String name;
        String originalName;
        String description;
        String screenshotUri;
        String cover;
        String director;
        String actors;
        String year;
        String path;
        String genreStr;
        String ratingImdb;
        String ratingKinopoisk;
        Integer duration;
        String cmd;
        JsonElement series;
        Integer isSeriesFlag;
        String itemType;
        String added;
        String categoryId;
        String kinopoiskId;
        String tmdbId;
        Integer locked;
        Integer fav;
        // Sequential decoding means the format supplies all 24 elements in declared order without
        // keys. Each index is then read exactly once, and no index loop is needed.
        if (beginStructure.decodeSequentially()) {
            // decodeStringElement yields a non-null string, so the required fields cannot come
            // back null on this path.
            id = beginStructure.decodeStringElement(serialDescriptor, 0);
            name = beginStructure.decodeStringElement(serialDescriptor, 1);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The null passed as the previous value means there is no earlier value to merge with.
            // A null in the input yields null for the field.
            originalName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            description = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            screenshotUri = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            cover = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            director = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            actors = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            year = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            path = beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
            genreStr = beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
            ratingImdb = beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, null);
            ratingKinopoisk = beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            duration = beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, intSerializer, null);
            cmd = beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, null);
            series = beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, JsonElementSerializer.INSTANCE, null);
            isSeriesFlag = beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, intSerializer, null);
            itemType = beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, stringSerializer, null);
            added = beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, stringSerializer, null);
            categoryId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 19, stringSerializer, null);
            kinopoiskId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 20, stringSerializer, null);
            tmdbId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 21, stringSerializer, null);
            locked = beginStructure.decodeNullableSerializableElement(serialDescriptor, 22, intSerializer, null);
            fav = beginStructure.decodeNullableSerializableElement(serialDescriptor, 23, intSerializer, null);
            // All 24 bits are set because every element was read. The id/name check after
            // endStructure therefore always passes on this path.
            seen = 16777215;
        } else {
            // Starting from an empty mask and all-null locals makes any element the input omits
            // end up null. Omitted id or name leaves its bit clear for the check below.
            seen = 0;
            id = null;
            name = null;
            originalName = null;
            description = null;
            screenshotUri = null;
            cover = null;
            director = null;
            actors = null;
            year = null;
            path = null;
            genreStr = null;
            ratingImdb = null;
            ratingKinopoisk = null;
            duration = null;
            cmd = null;
            series = null;
            isSeriesFlag = null;
            itemType = null;
            added = null;
            categoryId = null;
            kinopoiskId = null;
            tmdbId = null;
            locked = null;
            fav = null;
            boolean reading = true;
            while (reading) {
                // The decoder returns the index of the next element present in the input, or -1
                // when the structure is exhausted. Elements can arrive in any order.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // A repeated key simply decodes again and overwrites id. Its bit is
                        // already set, so duplicates never change the outcome of the presence
                        // check.
                        id = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The current value is passed as the previous value. When the same key
                        // appears twice, the second decode sees the first value and its result
                        // replaces it.
                        originalName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, originalName);
                        seen |= 4;
                        break;
                    case 3:
                        description = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, description);
                        seen |= 8;
                        break;
                    case 4:
                        screenshotUri = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, screenshotUri);
                        seen |= 16;
                        break;
                    case 5:
                        cover = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, cover);
                        seen |= 32;
                        break;
                    case 6:
                        director = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, director);
                        seen |= 64;
                        break;
                    case 7:
                        actors = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, actors);
                        seen |= 128;
                        break;
                    case 8:
                        year = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, year);
                        seen |= 256;
                        break;
                    case 9:
                        path = beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, path);
                        seen |= 512;
                        break;
                    case 10:
                        genreStr = beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, genreStr);
                        seen |= 1024;
                        break;
                    case 11:
                        ratingImdb = beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, ratingImdb);
                        seen |= 2048;
                        break;
                    case 12:
                        ratingKinopoisk = beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, ratingKinopoisk);
                        seen |= 4096;
                        break;
                    case 13:
                        duration = beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, duration);
                        // Each bit is 1 shifted left by the element index. For duration at index
                        // 13 that is 1 << 13 = 8192, so changing an index means changing its mask
                        // constant too.
                        seen |= 8192;
                        break;
                    case 14:
                        cmd = beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, cmd);
                        seen |= 16384;
                        break;
                    case 15:
                        series = beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, JsonElementSerializer.INSTANCE, series);
                        seen |= 32768;
                        break;
                    case 16:
                        isSeriesFlag = beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, isSeriesFlag);
                        seen |= 65536;
                        break;
                    case 17:
                        itemType = beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, itemType);
                        seen |= 131072;
                        break;
                    case 18:
                        added = beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, added);
                        seen |= 262144;
                        break;
                    case 19:
                        categoryId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, categoryId);
                        seen |= 524288;
                        break;
                    case 20:
                        kinopoiskId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, kinopoiskId);
                        seen |= 1048576;
                        break;
                    case 21:
                        tmdbId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, tmdbId);
                        seen |= 2097152;
                        break;
                    case 22:
                        locked = beginStructure.decodeNullableSerializableElement(serialDescriptor, 22, IntSerializer.INSTANCE, locked);
                        seen |= 4194304;
                        break;
                    case 23:
                        fav = beginStructure.decodeNullableSerializableElement(serialDescriptor, 23, IntSerializer.INSTANCE, fav);
                        seen |= 8388608;
                        break;
                    default:
                        // Reached only for an index outside 0..23 other than -1, meaning the
                        // decoder reported an element this descriptor does not define.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // The structure is closed before the presence check, so the check sees the mask from the
        // fully read input.
        beginStructure.endStructure(serialDescriptor);
        // The presence mask must hold id and name (bits 0 and 1); an absent optional element stays
        // null, as its default is.
        if ((seen & 3) != 3) {
            // Passes the mask and the required bits so the thrown exception can name what is
            // missing. For example, input with only id gives seen = 1, and 1 & 3 = 1 is not 3, so
            // name is reported missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, serialDescriptor);
        }
        // Optional elements that never appeared reach the constructor as null. The constructor
        // gets no presence mask, so an explicit null in the input and an absent key give the same
        // object.
        return new StalkerMovie(id, name, originalName, description, screenshotUri, cover, director, actors, year, path, genreStr, ratingImdb, ratingKinopoisk, duration, cmd, series, isSeriesFlag, itemType, added, categoryId, kinopoiskId, tmdbId, locked, fav);
    }

    /**
     * Returns the single static descriptor, so every call on any instance sees identical element
     * metadata.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes id and name unconditionally, then each optional element in ascending index order,
     * mirroring the descriptor.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any object other than a StalkerMovie fails here with a ClassCastException.
        StalkerMovie movieItem = (StalkerMovie) obj;
        // The same descriptor is used for beginStructure and every element call. Element indices
        // are resolved against its names when the format writes keys.
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // If getId or getName returned null here, encodeStringElement would have no string to
        // write. The required elements assume the model never holds null for them.
        beginStructure.encodeStringElement(serialDescriptor, 0, movieItem.getId());
        beginStructure.encodeStringElement(serialDescriptor, 1, movieItem.getName());
        // Null is treated as the default for every optional element. A null value is skipped
        // unless the encoder is configured to encode defaults, in which case an explicit null is
        // written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || movieItem.getOriginalName() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, movieItem.getOriginalName());
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || movieItem.getDescription() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, movieItem.getDescription());
        }
        // With the defaults setting off, a movie whose only non-null optional field is cover
        // writes three elements: id, name and cover.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || movieItem.getScreenshot_uri() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, movieItem.getScreenshot_uri());
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || movieItem.getCover() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, movieItem.getCover());
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || movieItem.getDirector() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, movieItem.getDirector());
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || movieItem.getActors() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, movieItem.getActors());
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || movieItem.getYear() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, movieItem.getYear());
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || movieItem.getPath() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, movieItem.getPath());
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || movieItem.getGenre_str() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, movieItem.getGenre_str());
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || movieItem.getRatingImdb() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, movieItem.getRatingImdb());
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || movieItem.getRatingKinopoisk() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, movieItem.getRatingKinopoisk());
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 13) || movieItem.getDuration() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, movieItem.getDuration());
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 14) || movieItem.getCmd() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, movieItem.getCmd());
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 15) || movieItem.getSeries() != null) {
            // series is written through the JsonElement serializer. A format that is not
            // JSON-based may be unable to encode it when it is non-null.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 15, JsonElementSerializer.INSTANCE, movieItem.getSeries());
        }
        // isSeriesFlag is the getter name for the is_series element at index 16. It follows the
        // same null-or-defaults rule as the other optional elements.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 16) || movieItem.isSeriesFlag() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, movieItem.isSeriesFlag());
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 17) || movieItem.getItemType() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, movieItem.getItemType());
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 18) || movieItem.getAdded() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, movieItem.getAdded());
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 19) || movieItem.getCategoryId() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, movieItem.getCategoryId());
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 20) || movieItem.getKinopoiskId() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, movieItem.getKinopoiskId());
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 21) || movieItem.getTmdbId() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, movieItem.getTmdbId());
        }
        // locked and fav, the last two elements, are nullable Ints like duration and isSeriesFlag,
        // so 0 is written as a value and only null is skipped.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 22) || movieItem.getLocked() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 22, IntSerializer.INSTANCE, movieItem.getLocked());
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 23) || movieItem.getFav() != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 23, IntSerializer.INSTANCE, movieItem.getFav());
        }
        // Closes the structure opened above. Every element written in between belongs to this one
        // object.
        beginStructure.endStructure(serialDescriptor);
    }

    /**
     * A public no-argument constructor. The static instance is the one shared by the descriptor,
     * and other instances behave the same because all state is static.
     */
    public StalkerMovieSerializer() {
    }
}
