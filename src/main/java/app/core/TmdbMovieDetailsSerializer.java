/*
 * kotlinx.serialization serializer for TmdbMovieDetails. It maps fourteen elements under keys such
 * as poster_path and vote_average. A static descriptor fixes each element's index, and
 * childSerializers, deserialize and serialize all rely on that same order. Decoding fills locals
 * and a bitmask of the elements seen, then passes both to the TmdbMovieDetails constructor.
 * Encoding always writes id, and it skips each other element that holds its default, null or an
 * empty genres list, unless the format asks for defaults.
 */
package app.core;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.Lazy;

public final class TmdbMovieDetailsSerializer implements GeneratedSerializer {
    /**
     * The singleton is declared before the static block because the descriptor is built with
     * INSTANCE, and static initializers run in textual order.
     */
    public static final TmdbMovieDetailsSerializer INSTANCE = new TmdbMovieDetailsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of the addElement calls sets the element indexes 0 to 13 that every method
        // below uses.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dramerix.iptvverse.data.remote.TmdbMovieDetails", INSTANCE, 14);
        // Only id is marked non-optional; all thirteen other elements are flagged as optional.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("overview", true);
        serialDescriptor.addElement("poster_path", true);
        serialDescriptor.addElement("backdrop_path", true);
        serialDescriptor.addElement("release_date", true);
        serialDescriptor.addElement("first_air_date", true);
        serialDescriptor.addElement("vote_average", true);
        serialDescriptor.addElement("vote_count", true);
        serialDescriptor.addElement("runtime", true);
        serialDescriptor.addElement("episode_run_time", true);
        serialDescriptor.addElement("genres", true);
        serialDescriptor.addElement("tagline", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 11 and 12 come from serializers that TmdbMovieDetails holds lazily; deserialize
        // casts their results to List.
        Lazy[] lazy = TmdbMovieDetails.lazySerializers;
        // Array position i must hold the serializer for descriptor index i. Of the fourteen, only
        // id and genres are not wrapped as nullable.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazy[11].getValue()), (KSerializer) lazy[12].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = TmdbMovieDetailsSerializer.descriptor;
        // The composite decoder returned here serves every element read and is closed by
        // endStructure.
        CompositeDecoder result = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = TmdbMovieDetails.lazySerializers;
        String title = null;
        String name = null;
        String overview = null;
        String posterPath = null;
        String backdropPath = null;
        String releaseDate = null;
        String firstAirDate = null;
        Double voteAverage = null;
        Integer voteCount = null;
        Integer runtime = null;
        List episodeRunTime = null;
        List genres = null;
        String tagline = null;
        // id starts at 0 and every other local starts at null. Bit i of seenMask is set once
        // element i has been decoded.
        int id = 0;
        int seenMask = 0;
        // In sequential mode the format supplies every element in index order. All 14 are
        // therefore read directly, and the mask becomes 16383, which has bits 0 to 13 set.
        if (result.decodeSequentially()) {
            id = result.decodeIntElement(serialDescriptor, 0);
            title = result.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            name = result.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            overview = result.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
            posterPath = result.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
            backdropPath = result.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, null);
            releaseDate = result.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, null);
            firstAirDate = result.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, null);
            voteAverage = result.decodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, null);
            voteCount = result.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, null);
            runtime = result.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, null);
            episodeRunTime = (List) result.decodeNullableSerializableElement(serialDescriptor, 11, (DeserializationStrategy) lazySerializers[11].getValue(), null);
            // genres is read without nullable wrapping, unlike every other optional element.
            genres = (List) result.decodeSerializableElement(serialDescriptor, 12, (DeserializationStrategy) lazySerializers[12].getValue(), null);
            tagline = result.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, null);
            seenMask = 16383;
        } else {
            // Otherwise the decoder reports element indexes one at a time, in any order. Absent
            // elements keep their initial values and leave their bits clear.
            boolean decoding = true;
            while (decoding) {
                int elementIndex = result.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = result.decodeIntElement(serialDescriptor, 0);
                        // Each bit is 1 shifted left by the element index. For example, index 5,
                        // backdrop_path, sets 32.
                        seenMask |= 1;
                        break;
                    case 1:
                        // If a key repeats, the later value overwrites the local and sets the same
                        // bit again. The current value is passed as previousValue.
                        title = result.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                        seenMask |= 2;
                        break;
                    case 2:
                        name = result.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, name);
                        seenMask |= 4;
                        break;
                    case 3:
                        overview = result.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, overview);
                        seenMask |= 8;
                        break;
                    case 4:
                        posterPath = result.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, posterPath);
                        seenMask |= 16;
                        break;
                    case 5:
                        backdropPath = result.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, backdropPath);
                        seenMask |= 32;
                        break;
                    case 6:
                        releaseDate = result.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, releaseDate);
                        seenMask |= 64;
                        break;
                    case 7:
                        firstAirDate = result.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, firstAirDate);
                        seenMask |= 128;
                        break;
                    case 8:
                        voteAverage = result.decodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, voteAverage);
                        seenMask |= 256;
                        break;
                    case 9:
                        voteCount = result.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, voteCount);
                        seenMask |= 512;
                        break;
                    case 10:
                        runtime = result.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, runtime);
                        seenMask |= 1024;
                        break;
                    case 11:
                        episodeRunTime = (List) result.decodeNullableSerializableElement(serialDescriptor, 11, (DeserializationStrategy) lazySerializers[11].getValue(), episodeRunTime);
                        seenMask |= 2048;
                        break;
                    case 12:
                        genres = (List) result.decodeSerializableElement(serialDescriptor, 12, (DeserializationStrategy) lazySerializers[12].getValue(), genres);
                        seenMask |= 4096;
                        break;
                    case 13:
                        tagline = result.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, tagline);
                        seenMask |= 8192;
                        break;
                    default:
                        // Any index other than -1 or 0 to 13 throws UnknownFieldException.
                        throw new UnknownFieldException(elementIndex);
                }
            }
        }
        result.endStructure(serialDescriptor);
        // The mask is the first constructor argument. For input holding only id and title, the
        // mask is 3 and the other twelve values arrive as null.
        return new TmdbMovieDetails(seenMask, id, title, name, overview, posterPath, backdropPath, releaseDate, firstAirDate, voteAverage, voteCount, runtime, episodeRunTime, genres, tagline);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same static descriptor instance is returned on every call and is used by both
        // serialize and deserialize.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TmdbMovieDetails value = (TmdbMovieDetails) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = TmdbMovieDetailsSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // id is written unconditionally, matching its non-optional flag.
        output.encodeIntElement(serialDescriptor, 0, value.id);
        // Each nullable element is written when the format requests defaults or the value is
        // non-null. A null title under a format that skips defaults leaves the key out.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.title != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.title);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.name != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.name);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.overview != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.overview);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.posterPath != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.posterPath);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.backdropPath != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.backdropPath);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.releaseDate != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.releaseDate);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.firstAirDate != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.firstAirDate);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.voteAverage != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, value.voteAverage);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 9) || value.voteCount != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, value.voteCount);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 10) || value.runtime != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, value.runtime);
        }
        boolean encodeEpisodeRunTime = output.shouldEncodeElementDefault(serialDescriptor, 11);
        Lazy[] lazySerializers = TmdbMovieDetails.lazySerializers;
        // episode_run_time follows the same null-means-default rule, using lazy serializer slot
        // 11.
        if (encodeEpisodeRunTime || value.episodeRunTime != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 11, (SerializationStrategy) lazySerializers[11].getValue(), value.episodeRunTime);
        }
        // areEqual calls equals on genres, so an empty list of any List class matches EmptyList
        // and counts as the default.
        List genres = value.genres;
        // genres is written only when it differs from its empty-list default
        if (output.shouldEncodeElementDefault(serialDescriptor, 12) || !Intrinsics.areEqual(genres, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDescriptor, 12, (SerializationStrategy) lazySerializers[12].getValue(), genres);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 13) || value.tagline != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, value.tagline);
        }
        // endStructure closes the object opened by beginStructure after the last element.
        output.endStructure(serialDescriptor);
    }
}
