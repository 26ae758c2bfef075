/*
 * Holds one TMDB movie or TV details record as immutable public fields. The constructor takes a
 * bitmask of which elements were read plus one value per element. It throws the serialization
 * missing-field error when id is absent and drops any value whose bit is clear. The static
 * lazySerializers array supplies, by element index, the serializers for the two list fields.
 */
package app.core;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * TMDB movie or TV details (serial name com.dramerix.iptvverse.data.remote.TmdbMovieDetails). Only
 * id is required; a field whose bit is clear in seenMask stays null, and genres stays empty.
 */
public final class TmdbMovieDetails {
    public static final SerializerCompanion Companion = new SerializerCompanion();
    /** Element serializers by index; slots 11 (episode_run_time) and 12 (genres) are lists. */
    public static final Lazy[] lazySerializers;

    static {
        // PUBLICATION lets concurrent first reads each build a serializer, but every reader ends
        // up seeing the same published one.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Fourteen slots, one per field in declaration order. The scalar fields get null because
        // they need no lazily built serializer.
        lazySerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null,
                LazyKt.lazy(mode, () -> BuiltinSerializersKt.ListSerializer(IntSerializer.INSTANCE)),
                LazyKt.lazy(mode, () -> BuiltinSerializersKt.ListSerializer(TmdbGenreSerializer.INSTANCE)),
                null};
    }

    public final int id;
    public final String title;
    public final String name;
    public final String overview;
    public final String posterPath;
    public final String backdropPath;
    public final String releaseDate;
    public final String firstAirDate;
    public final Double voteAverage;
    public final Integer voteCount;
    public final Integer runtime;
    public final List<Integer> episodeRunTime;
    public final List<TmdbGenre> genres;
    public final String tagline;

    public TmdbMovieDetails(int seenMask, int id, String title, String name, String overview, String posterPath, String backdropPath,
                            String releaseDate, String firstAirDate, Double voteAverage, Integer voteCount, Integer runtime,
                            List episodeRunTime, List genres, String tagline) {
        // Bit 0 is id. Because id is a primitive int with no null, an absent id throws instead of
        // defaulting.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, TmdbMovieDetailsSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        // Bit n guards field n in declaration order. For example, seenMask 4097 (1 + 4096) keeps
        // id and genres and leaves every other field null.
        this.title = (seenMask & 2) == 0 ? null : title;
        this.name = (seenMask & 4) == 0 ? null : name;
        this.overview = (seenMask & 8) == 0 ? null : overview;
        this.posterPath = (seenMask & 16) == 0 ? null : posterPath;
        this.backdropPath = (seenMask & 32) == 0 ? null : backdropPath;
        this.releaseDate = (seenMask & 64) == 0 ? null : releaseDate;
        this.firstAirDate = (seenMask & 128) == 0 ? null : firstAirDate;
        this.voteAverage = (seenMask & 256) == 0 ? null : voteAverage;
        this.voteCount = (seenMask & 512) == 0 ? null : voteCount;
        this.runtime = (seenMask & 1024) == 0 ? null : runtime;
        // Unlike genres, a missing episodeRunTime stays null rather than empty.
        this.episodeRunTime = (seenMask & 2048) == 0 ? null : episodeRunTime;
        this.genres = (seenMask & 4096) == 0 ? CollectionsKt.emptyList() : genres;
        this.tagline = (seenMask & 8192) == 0 ? null : tagline;
    }
}
