/*
 * Carries one playback error and its event time to an AnalyticsListener when ListenerSet
 * dispatches it, with type choosing which callback runs.
 */
package app.core;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class PlaybackExceptionEvent implements ListenerSet.Event {
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final PlaybackException error;

    public PlaybackExceptionEvent(AnalyticsListener.EventTime eventTime, PlaybackException playbackException, int type) {
        this.type = type;
        this.eventTime = eventTime;
        this.error = playbackException;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int eventType = this.type;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        PlaybackException playbackException = this.error;
        // obj must be an AnalyticsListener, otherwise this cast throws ClassCastException.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Only 0 routes to onPlayerError; any other value, such as 1 or -1, routes to
        // onPlayerErrorChanged, both with the same time and exception.
        switch (eventType) {
            case 0:
                analyticsListener.onPlayerError(eventTime, playbackException);
                return;
            default:
                analyticsListener.onPlayerErrorChanged(eventTime, playbackException);
                return;
        }
    }
}
