package app.core;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Receives the cast receiver's playback position once a second while a remote session plays. The
 * position is not shown anywhere, so the updates are only received.
 */
public final class CastProgressListener implements RemoteMediaClient.ProgressListener {
    public long progressMs;
    public long durationMs;

    @Override
    public final void onProgressUpdated(long progressMs, long durationMs) {
        this.progressMs = progressMs;
        this.durationMs = durationMs;
    }
}
