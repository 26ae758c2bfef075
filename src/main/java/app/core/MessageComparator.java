package app.core;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * The sort orders of the track lists, picked by kind: 21 subtitles and 22 audio tracks by label,
 * 23 video qualities from the highest to the lowest.
 */
public final class MessageComparator implements Comparator<Object> {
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
            case 21:
                return ComparisonsKt.compareValues(((SubtitleTrackItem) a).label, ((SubtitleTrackItem) b).label);
            case 22:
                return ComparisonsKt.compareValues(((AudioTrackItem) a).label, ((AudioTrackItem) b).label);
            default:
                return Integer.compare(((VideoQualityItem) b).height, ((VideoQualityItem) a).height);
        }
    }
}
