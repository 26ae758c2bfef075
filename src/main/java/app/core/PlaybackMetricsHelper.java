/*
 * Static media-metrics helpers. withPlayerVersion stamps a fixed player version string on a
 * PlaybackMetrics builder and returns the result for chaining.
 */
package app.core;

import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;

public abstract class PlaybackMetricsHelper {
    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.5.0-beta01");
    }

    public static void ensureLogSessionNone() {
        LogSessionId id = LogSessionId.LOG_SESSION_ID_NONE;
    }
}
