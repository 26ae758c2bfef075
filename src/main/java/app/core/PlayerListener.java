/*
 * Media3 Player.Listener that turns player events into VideoPlayerViewModel state and coroutines.
 * When playback starts, it cancels any previous PlayerPlaybackJob and launches a new one in the
 * view-model scope. Stopping playback or reaching the ended state goes through cancelPendingJob.
 * Speed changes are copied into the view model's volumeFlow. Errors are sorted by walking their
 * cause chain: an HTTP 403 launches EmitUnitCoroutine, and a behind-live-window error or error
 * code 5002 re-prepares the current media item through DelayedMediaPrepare.
 */
package app.core;

import androidx.media3.common.MediaItem;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.BehindLiveWindowException;

public final class PlayerListener implements Player.Listener {
    public final VideoPlayerViewModel viewModel;

    public PlayerListener(VideoPlayerViewModel videoPlayerViewModel) {
        this.viewModel = videoPlayerViewModel;
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onIsPlayingChanged(boolean isPlaying) {
        VideoPlayerViewModel videoPlayerViewModel = this.viewModel;
        if (isPlaying) {
            // The previous job is cancelled first, so at most one job started by this listener is
            // running at any time.
            Job activationJob = videoPlayerViewModel.cancellableJob;
            if (activationJob != null) {
                activationJob.cancel(null);
            }
            // Cleared before the new job is launched, so the job always starts with the flag
            // false.
            videoPlayerViewModel.initialized = false;
            // The job is stored so that the next playing or stopped event can cancel it.
            videoPlayerViewModel.cancellableJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(videoPlayerViewModel), null, null, new PlayerPlaybackJob(videoPlayerViewModel, null), 3);
            return;
        }
        // Runs for every transition to not-playing, whether caused by a pause, buffering or an
        // error.
        videoPlayerViewModel.cancelPendingJob();
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        NullChecks.checkNotNullParameter(playbackParameters, "playbackParameters");
        VideoPlayerViewModel videoPlayerViewModel = this.viewModel;
        // The flow is left alone when it already holds this speed. For example, a flow value of
        // 1.0 with speed 1.0 returns early, while speed 1.5 replaces it.
        if (((Number) videoPlayerViewModel.volumeFlow.getValue()).floatValue() == playbackParameters.speed) {
            return;
        }
        String tag = videoPlayerViewModel.logTag;
        videoPlayerViewModel.volumeFlow.setValue(Float.valueOf(playbackParameters.speed));
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackStateChanged(int playbackState) {
        VideoPlayerViewModel videoPlayerViewModel = this.viewModel;
        String tag = videoPlayerViewModel.logTag;
        // Player.STATE_ENDED is 4. Other playback states leave the pending job running.
        if (playbackState == 4) {
            videoPlayerViewModel.cancelPendingJob();
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerError(PlaybackException error) {
        NullChecks.checkNotNullParameter(error, "error");
        VideoPlayerViewModel videoPlayerViewModel = this.viewModel;
        error.getMessage();
        Throwable cause = error;
        // Stays -1 when no InvalidResponseCodeException is in the chain. If several are present,
        // the deepest one's code wins, because later matches overwrite earlier ones.
        int responseCode = -1;
        boolean behindLiveWindow = false;
        // Walk the cause chain for an HTTP status and a live-window error
        while (cause != null) {
            if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
                responseCode = ((HttpDataSource.InvalidResponseCodeException) cause).responseCode;
            }
            if (cause instanceof BehindLiveWindowException) {
                behindLiveWindow = true;
            }
            cause = cause.getCause();
        }
        // A 403 is handled before the live-window check, so an error that carries both never
        // re-prepares the media.
        if (responseCode == 403) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(videoPlayerViewModel), null, null, new EmitUnitCoroutine(videoPlayerViewModel, null), 3);
            return;
        }
        // Errors that are not behind-live-window and do not have code 5002 are ignored here.
        if (!behindLiveWindow && error.errorCode != 5002) {
            return;
        }
        // With no player, or no current media item, the retry is silently dropped.
        ExoPlayer exoPlayer = (ExoPlayer) videoPlayerViewModel.playerFlow.getValue();
        if (exoPlayer != null) {
            MediaItem currentMediaItem = exoPlayer.getCurrentMediaItem();
            if (currentMediaItem != null) {
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(videoPlayerViewModel), null, null, new DelayedMediaPrepare(videoPlayerViewModel, currentMediaItem, null), 3);
                return;
            }
        }
    }
}
