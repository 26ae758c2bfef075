package app.core;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * The sort orders of the track lists, picked by kind: 21 subtitles and 22 audio tracks by label,
 * 23 video qualities from the highest to the lowest, 16 messages by post time. As a sort key, kind 19 puts a title's
 * trailers before its teasers.
 */
public final class MessageComparator implements Comparator<Object>, Function1<Object, Comparable<?>> {
    public final int kind;

    public MessageComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 4:
                // Recently watched items, newest first.
                return Long.compare(((ContentItem) b).timestamp, ((ContentItem) a).timestamp);
            case 12:
                // A series' favorite episodes, by season number (ChannelGroupingLoader).
                return ComparisonsKt.compareValues(number(((UiEpisode) a).seasonNumber), number(((UiEpisode) b).seasonNumber));
            case 13:
                // The episodes grouped under one of them, by episode number.
                return ComparisonsKt.compareValues(number(((UiEpisode) a).episodeNumber), number(((UiEpisode) b).episodeNumber));
            case 16:
                // Lifecycle messages in the order they were posted (MessageDispatchCoroutine).
                return Long.compare(((android.os.Message) a).getWhen(), ((android.os.Message) b).getWhen());
            case 21:
                return ComparisonsKt.compareValues(((SubtitleTrackItem) a).label, ((SubtitleTrackItem) b).label);
            case 22:
                return ComparisonsKt.compareValues(((AudioTrackItem) a).label, ((AudioTrackItem) b).label);
            default:
                return Integer.compare(((VideoQualityItem) b).height, ((VideoQualityItem) a).height);
        }
    }

    // A season or episode number; one that is missing or not a number sorts last.
    private static int number(String text) {
        Integer value = text == null ? null : kotlin.text.StringsKt.toIntOrNull(text);
        return value == null ? Integer.MAX_VALUE : value;
    }

    @Override
    public final Comparable<?> invoke(Object item) {
        return !"Trailer".equals(((KeyPayload) item).type);
    }
}
