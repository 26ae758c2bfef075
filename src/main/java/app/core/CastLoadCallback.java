package app.core;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Status;

/**
 * Result of loading a stream on the cast receiver. The status is kept; playback state then reaches
 * the host through CastCallback's status updates.
 */
public final class CastLoadCallback implements com.google.android.gms.common.api.ResultCallback<RemoteMediaClient.MediaChannelResult> {
    public final VideoPlayerViewModel host;
    public Status status;

    public CastLoadCallback(VideoPlayerViewModel videoPlayerViewModel) {
        this.host = videoPlayerViewModel;
    }

    @Override
    public final void onResult(RemoteMediaClient.MediaChannelResult result) {
        this.status = result.getStatus();
    }
}
