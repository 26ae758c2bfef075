/*
 * Delivers one metadata-change event to an AnalyticsListener when a ListenerSet runs it on each
 * registered listener. The event time and metadata are fixed at construction, and eventId picks
 * which callback receives them.
 */
package app.core;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker
implements ListenerSet.Event {
    public final int eventId;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int eventId) {
        this.eventId = eventId;
        this.eventTime = eventTime;
        this.metadata = mediaMetadata;
    }

    @Override
    public final void invoke(Object object) {
        int id = this.eventId;
        AnalyticsListener listener = (AnalyticsListener) object;
        // Only id 0 reports media metadata; every other id, not just 1, is treated as a playlist
        // metadata change.
        switch (id) {
            case 0:
                listener.onMediaMetadataChanged(this.eventTime, this.metadata);
                return;
            default:
                listener.onPlaylistMetadataChanged(this.eventTime, this.metadata);
                return;
        }
    }
}
