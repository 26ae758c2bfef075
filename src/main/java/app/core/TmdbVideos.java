package app.core;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * TMDB videos response (serial name com.dramerix.iptvverse.data.remote.TmdbVideos); results
 * stays empty when absent.
 */
public final class TmdbVideos {
    public static final TmdbVideosCompanion Companion = new TmdbVideosCompanion();
    /** Element serializers by index; slot 0 is the list of KeyPayload. */
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(TmdbVideoSerializer.INSTANCE))};
    public final List<KeyPayload> results;

    public TmdbVideos(int seenMask, List results) {
        this.results = (seenMask & 1) == 0 ? CollectionsKt.emptyList() : results;
    }
}
