/*
 * Feeds ExoPlayer analytics callbacks into two Compose states. Each bandwidth estimate replaces
 * the bandwidth value. Dropped-frame reports are summed into a running total, and that total is
 * what gets published.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Publishes the latest bandwidth estimate and the running dropped-frame count to Compose state.
 */
public final class PlaybackMetricsListener implements AnalyticsListener {

    public final MutableState droppedFrames;
    public final MutableState bandwidth;
    /**
     * Nothing here resets it, so it covers the whole life of the listener.
     */
    public long droppedFrameCount;

    public PlaybackMetricsListener(MutableState<Long> droppedFrames, MutableState<Long> bandwidth) {
        this.droppedFrames = droppedFrames;
        this.bandwidth = bandwidth;
    }

    @Override
    public void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        ((MutableState) this.bandwidth).setValue(Long.valueOf(bitrateEstimate));
    }

    @Override
    public void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        // Each report is added to the total, so reports of 3 and then 2 publish 3 and then 5.
        this.droppedFrameCount += droppedFrames;
        ((MutableState) this.droppedFrames).setValue(Long.valueOf(this.droppedFrameCount));
    }
}
