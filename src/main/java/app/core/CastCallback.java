/*
 * Reacts to Cast remote media client callbacks for a VideoPlayerViewModel. The error callback
 * reads the error's reason, detailed code and type, the metadata callback walks the host's remote
 * client down to the media title, and the status callback reads the player state and idle reason.
 * Each one also reads the host's userAgentKey. None of the three writes to the host or keeps what
 * it reads.
 */
package app.core;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class CastCallback extends RemoteMediaClient.Callback {
    public final VideoPlayerViewModel host;

    public CastCallback(VideoPlayerViewModel videoPlayerViewModel) {
        super();
        this.host = videoPlayerViewModel;
    }

    @Override
    public final void onMediaError(MediaError mediaError) {
        Checks.checkParameter(mediaError, "mediaError");
        // The base callback runs first, before the error fields are read.
        super.onMediaError(mediaError);
        String userAgentKey = this.host.userAgentKey;
        mediaError.getReason();
        mediaError.getDetailedErrorCode();
        mediaError.getType();
    }

    @Override
    public final void onMetadataUpdated() {
        VideoPlayerViewModel host = this.host;
        String userAgentKey = host.userAgentKey;
        RemoteMediaClient remoteMediaClient = host.remoteMediaClient;
        // The remote client, its MediaInfo and the metadata can each be null, so the title is read
        // only when the whole chain is present.
        if (remoteMediaClient != null) {
            MediaInfo mediaInfo = remoteMediaClient.getMediaInfo();
            if (mediaInfo != null) {
                MediaMetadata metadata = mediaInfo.getMetadata();
                if (metadata != null) {
                    // This string is the Cast SDK's standard title key for MediaMetadata.
                    metadata.getString("com.google.android.gms.cast.metadata.TITLE");
                }
            }
        }
    }

    @Override
    public final void onStatusUpdated() {
        RemoteMediaClient remoteMediaClient = this.host.remoteMediaClient;
        // Without a remote client there is no status to read, so the method returns after reading
        // the user-agent key.
        if (remoteMediaClient == null) {
            String userAgentKey = this.host.userAgentKey;
            return;
        }
        MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
        // getMediaStatus may return null; the player state and idle reason are read only when a
        // status exists.
        if (mediaStatus != null) {
            mediaStatus.getPlayerState();
            mediaStatus.getIdleReason();
            String userAgentKey2 = this.host.userAgentKey;
            return;
        }
        String userAgentKey3 = this.host.userAgentKey;
    }
}
