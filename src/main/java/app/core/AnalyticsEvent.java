/*
 * Carries one decoder enable or disable notification as a ListenerSet event. invoke casts each
 * listener to AnalyticsListener and calls the callback that the kind code picks, passing the same
 * event time and decoder counters every time.
 */
package app.core;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters decoderCounters;

    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.decoderCounters = decoderCounters;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        DecoderCounters decoderCounters = this.decoderCounters;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        // A listener of any other type throws ClassCastException here.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // 0 and 1 are audio enabled and disabled, and 2 is video enabled; every other value, such
        // as 3 or -1, means video disabled.
        switch (i) {
            case 0:
                analyticsListener.onAudioEnabled(eventTime, decoderCounters);
                break;
            case 1:
                analyticsListener.onAudioDisabled(eventTime, decoderCounters);
                break;
            case 2:
                analyticsListener.onVideoEnabled(eventTime, decoderCounters);
                break;
            default:
                analyticsListener.onVideoDisabled(eventTime, decoderCounters);
                break;
        }
    }
}
