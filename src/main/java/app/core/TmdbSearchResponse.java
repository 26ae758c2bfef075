package app.core;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * TMDB search response (serial name com.dramerix.iptvverse.data.remote.TmdbSearchResponse). Each
 * result is read as TmdbMovieDetails (callers use its id); results stays empty when absent.
 */
public final class TmdbSearchResponse {
    public static final ActionSerializerHolder Companion = new ActionSerializerHolder();
    /** Element serializers by index; slot 0 is the list of results. */
    public static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(TmdbMovieDetailsSerializer.INSTANCE))};
    public final List<TmdbMovieDetails> results;

    public TmdbSearchResponse(int seenMask, List results) {
        this.results = (seenMask & 1) == 0 ? CollectionsKt.emptyList() : results;
    }
}
