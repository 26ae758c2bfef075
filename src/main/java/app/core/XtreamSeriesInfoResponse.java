package app.core;

import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The answer of get_series_info: seasons, episodes by season number and the series info. Bits of
 * seenFields follow SeriesInfoResponseSerializer's descriptor; absent lists and maps are empty.
 */
public final class XtreamSeriesInfoResponse {
    /** Serializers of seasons (slot 0, InitialStateProvider's kind 7: a list of JsonElement) and episodes (slot 1). */
    public static final Lazy[] childSerializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new InitialStateProvider(7)),
            LazyKt.lazyOf(new LinkedHashMapSerializer(StringSerializer.INSTANCE, new ArrayListSerializer(XtreamEpisodeSerializer.INSTANCE))),
            null};

    public final List seasons;
    public final Map<String, List<XtreamEpisode>> episodes;
    public final SeriesInfo info;

    public XtreamSeriesInfoResponse(int seenFields, List seasons, Map episodes, SeriesInfo info) {
        this.seasons = (seenFields & 1) == 0 ? EmptyList.INSTANCE : seasons;
        this.episodes = (seenFields & 2) == 0 ? MapsKt.emptyMap() : episodes;
        this.info = info;
    }
}
