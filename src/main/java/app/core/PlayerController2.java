/*
 * Drives the on-screen controls of one ExoPlayer and exposes their state as StateFlows that the UI
 * collects. attach binds a player and a coroutine scope, registers a PlayerListener2, shows the
 * controls and starts the position-polling and auto-hide jobs; detach cancels the jobs and drops
 * the listener and callbacks. Three flags gate behaviour: `locked` makes most user actions return
 * early; `suspended` (set by pinControls) and `pinned` stop the auto-hide timer; `adPlaying`
 * blocks hiding. Every timer and indicator job is launched in the attached scope, so before attach
 * none of them run.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import kotlinx.coroutines.Job;

import java.util.Objects;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerController2 {
    /**
     * The running auto-hide coroutine. startAutoHide and cancelAutoHide replace it, so at most one
     * runs at a time.
     */
    public Job autoHideJob;
    public final long hideDelayMs = 5000;
    /**
     * Starts true, so the controls are visible until something hides them.
     */
    public final MutableStateFlow<Boolean> controlsShown;
    public final StateFlow<Boolean> controlsShownState;
    public final MutableStateFlow<Integer> errorCode;
    public final StateFlow<Integer> errorCodeState;
    /** The message the player's dialog shows (VideoPlayerBox); null while there is none. */
    public final MutableStateFlow<String> message = StateFlowKt.MutableStateFlow(null);
    /**
     * The listener added to the current player. It is kept so attach and detach can remove exactly
     * this instance.
     */
    public PlayerListener2 listener;
    public kotlin.jvm.functions.Function0 onDismiss;
    /**
     * The player view's callbacks, set by configure; the visibility one hears every change the
     * view asks for.
     */
    public boolean fullscreen;
    public kotlin.jvm.functions.Function1 onFullscreenChange;
    public kotlin.jvm.functions.Function0 onBack;
    public kotlin.jvm.functions.Function1 onControlsVisibilityChange;
    public Job overlayJob;
    /**
     * Read by startAutoHide to block the timer. Within this class only detach writes it, setting
     * it to false.
     */
    public boolean pinned;
    public ExoPlayer player;
    public final MutableStateFlow<Boolean> playing;
    public final StateFlow<Boolean> playingState;
    public Job progressJob;
    public final MutableStateFlow<SeekDirection> seekDirection;
    public final StateFlow<SeekDirection> seekDirectionState;
    /**
     * Set by attach. While it is null, every job launch in this class yields null and the job does
     * not start.
     */
    public CoroutineScope scope;
    public final MutableStateFlow<Boolean> sheetOpen;
    public final StateFlow<Boolean> sheetOpenState;
    /**
     * True while pinControls holds the controls up. It blocks both the timer and hideControls
     * until resumeAutoHide or detach clears it.
     */
    public boolean suspended;
    public UiListener uiListener;
    public final MutableStateFlow<Boolean> loading;
    public final MutableStateFlow<Long> position;
    public final StateFlow<Long> positionState;
    public final MutableStateFlow<Long> duration;
    public final StateFlow<Long> durationState;
    public final MutableStateFlow<Integer> speedIndex;
    public final StateFlow<Integer> speedIndexState;
    public final MutableStateFlow<Boolean> locked;
    public final StateFlow<Boolean> lockedState;
    public final MutableStateFlow<Boolean> adPlaying;
    public final MutableStateFlow<Float> volume;
    public final StateFlow<Float> volumeState;
    public final MutableStateFlow<Float> brightness;
    public final StateFlow<Float> brightnessState;
    public final MutableStateFlow<Boolean> muted;
    public final MutableStateFlow<Object> selectedTrack;
    public final StateFlow<Object> selectedTrackState;
    /** Whether the video stats overlay shows (toggleVideoStats). */
    public final MutableStateFlow<Boolean> videoStats = StateFlowKt.MutableStateFlow(false);
    /** The video surface's resize mode (fit, fill, zoom), which the controls' aspect button cycles (VideoPlayerBox's surface). */
    public final MutableStateFlow<Integer> resizeMode = StateFlowKt.MutableStateFlow(0);

    public PlayerController2() {
        MutableStateFlow<Boolean> mutableStateFlowMutableStateFlow = StateFlowKt.MutableStateFlow(false);
        this.playing = mutableStateFlowMutableStateFlow;
        this.playingState = FlowKt.asStateFlow(mutableStateFlowMutableStateFlow);
        MutableStateFlow<Boolean> mutableStateFlowMutableStateFlow2 = StateFlowKt.MutableStateFlow(false);
        this.loading = mutableStateFlowMutableStateFlow2;
        FlowKt.asStateFlow(mutableStateFlowMutableStateFlow2);
        MutableStateFlow<Long> mutableStateFlowMutableStateFlow3 = StateFlowKt.MutableStateFlow(0L);
        this.position = mutableStateFlowMutableStateFlow3;
        this.positionState = FlowKt.asStateFlow(mutableStateFlowMutableStateFlow3);
        MutableStateFlow<Long> mutableStateFlowMutableStateFlow4 = StateFlowKt.MutableStateFlow(0L);
        this.duration = mutableStateFlowMutableStateFlow4;
        this.durationState = FlowKt.asStateFlow(mutableStateFlowMutableStateFlow4);
        MutableStateFlow<Integer> mutableStateFlowMutableStateFlow5 = StateFlowKt.MutableStateFlow(0);
        this.errorCode = mutableStateFlowMutableStateFlow5;
        this.errorCodeState = FlowKt.asStateFlow(mutableStateFlowMutableStateFlow5);
        MutableStateFlow<Boolean> mutableStateFlowMutableStateFlow6 = StateFlowKt.MutableStateFlow(true);
        this.controlsShown = mutableStateFlowMutableStateFlow6;
        this.controlsShownState = FlowKt.asStateFlow(mutableStateFlowMutableStateFlow6);
        // Null means no seek indicator is showing.
        MutableStateFlow<SeekDirection> mutableStateFlowMutableStateFlow7 = StateFlowKt.MutableStateFlow(null);
        this.seekDirection = mutableStateFlowMutableStateFlow7;
        this.seekDirectionState = FlowKt.asStateFlow(mutableStateFlowMutableStateFlow7);
        MutableStateFlow<Integer> mutableStateFlowMutableStateFlow8 = StateFlowKt.MutableStateFlow(0);
        this.speedIndex = mutableStateFlowMutableStateFlow8;
        this.speedIndexState = FlowKt.asStateFlow(mutableStateFlowMutableStateFlow8);
        MutableStateFlow<Boolean> mutableStateFlowMutableStateFlow9 = StateFlowKt.MutableStateFlow(false);
        this.locked = mutableStateFlowMutableStateFlow9;
        this.lockedState = FlowKt.asStateFlow(mutableStateFlowMutableStateFlow9);
        MutableStateFlow<Boolean> mutableStateFlowMutableStateFlow10 = StateFlowKt.MutableStateFlow(false);
        this.adPlaying = mutableStateFlowMutableStateFlow10;
        FlowKt.asStateFlow(mutableStateFlowMutableStateFlow10);
        // Volume and brightness both start at the midpoint 0.5 until setVolumeAndBrightness stores
        // real values.
        MutableStateFlow<Float> mutableStateFlowMutableStateFlow11 = StateFlowKt.MutableStateFlow(Float.valueOf(0.5f));
        this.volume = mutableStateFlowMutableStateFlow11;
        this.volumeState = FlowKt.asStateFlow(mutableStateFlowMutableStateFlow11);
        MutableStateFlow<Float> mutableStateFlowMutableStateFlow12 = StateFlowKt.MutableStateFlow(Float.valueOf(0.5f));
        this.brightness = mutableStateFlowMutableStateFlow12;
        this.brightnessState = FlowKt.asStateFlow(mutableStateFlowMutableStateFlow12);
        MutableStateFlow<Boolean> mutableStateFlowMutableStateFlow13 = StateFlowKt.MutableStateFlow(false);
        this.muted = mutableStateFlowMutableStateFlow13;
        FlowKt.asStateFlow(mutableStateFlowMutableStateFlow13);
        MutableStateFlow<Boolean> mutableStateFlowMutableStateFlow14 = StateFlowKt.MutableStateFlow(false);
        this.sheetOpen = mutableStateFlowMutableStateFlow14;
        this.sheetOpenState = FlowKt.asStateFlow(mutableStateFlowMutableStateFlow14);
        MutableStateFlow<Object> mutableStateFlowMutableStateFlow15 = StateFlowKt.MutableStateFlow(null);
        this.selectedTrack = mutableStateFlowMutableStateFlow15;
        this.selectedTrackState = FlowKt.asStateFlow(mutableStateFlowMutableStateFlow15);
    }

    // Bit 2 of the flags asks for the seek indicator to be shown.
    public static void rewind$default(PlayerController2 playerController2, int i) {
        // Locked input is ignored entirely, so the timer is not refreshed either. With no player,
        // only the timer refresh runs.
        boolean z = (i & 2) != 0;
        if (((Boolean) playerController2.locked.getValue()).booleanValue()) {
            return;
        }
        ExoPlayer exoPlayer = playerController2.player;
        if (exoPlayer != null) {
            // Steps back 10,000 ms and clamps at zero. For example, position 4,000 gives -6,000,
            // which becomes 0.
            long jCurrentPosition = exoPlayer.getCurrentPosition() - 10000;
            if (jCurrentPosition < 0) {
                jCurrentPosition = 0;
            }
            exoPlayer.seekTo(jCurrentPosition);
            if (z) {
                playerController2.showSeekIndicator(SeekDirection.BACK);
            }
        }
        playerController2.refreshAutoHide();
    }

    // Bit 2 of the flags asks for the seek indicator to be shown.
    public static void fastForward$default(PlayerController2 playerController2, int i) {
        long duration;
        boolean z = (i & 2) != 0;
        if (((Boolean) playerController2.locked.getValue()).booleanValue()) {
            return;
        }
        ExoPlayer exoPlayer = playerController2.player;
        if (exoPlayer != null) {
            // Steps forward 10,000 ms, capped at the player's duration. For example, position
            // 55,000 with duration 60,000 aims at 65,000 and seeks to 60,000.
            long jCurrentPosition = exoPlayer.getCurrentPosition() + 10000;
            long duration2 = exoPlayer.getDuration();
            // An unknown duration does not limit the seek.
            if (duration2 == -9223372036854775807L) {
                // -9223372036854775807 is ExoPlayer's C.TIME_UNSET. Using Long.MAX_VALUE as the
                // cap lets the target through unchanged.
                duration = Long.MAX_VALUE;
            } else {
                duration = duration2;
            }
            exoPlayer.seekTo(jCurrentPosition > duration ? duration : jCurrentPosition);
            if (z) {
                playerController2.showSeekIndicator(SeekDirection.FORWARD);
            }
        }
        playerController2.refreshAutoHide();
    }

    public final void notifyChanged() {
        Objects.toString(this.position.getValue());
        Objects.toString(this.duration.getValue());
        Objects.toString(this.position.getValue());
        Objects.toString(this.duration.getValue());
        // Runs the onDismiss callback if one is set. detach clears it, so calls after detach do
        // nothing.
        kotlin.jvm.functions.Function0 actionWrapper = this.onDismiss;
        if (actionWrapper != null) {
            actionWrapper.invoke();
        }
    }

    public final void resumeAutoHide() {
        // Clearing `suspended` first matters, because startAutoHide returns early while it is
        // true. The timer restarts only if the controls are currently visible.
        this.suspended = false;
        if (((Boolean) this.controlsShown.getValue()).booleanValue()) {
            startAutoHide();
        }
    }

    public final StateFlow<Integer> getSpeedIndexState() {
        return this.speedIndexState;
    }

    public final void hideControls() {
        // Hiding is refused while an ad plays or while the controls are pinned by pinControls. In
        // both cases the controls stay up and the timer is left as is.
        if (((Boolean) this.adPlaying.getValue()).booleanValue() || this.suspended) {
            return;
        }
        this.controlsShown.setValue(false);
        cancelAutoHide();
    }

    public final void attach(ExoPlayer exoPlayer, CoroutineScope scope) {
        NullChecks.checkNotNullParameter(scope, "scope");
        // The previous player is kept so its listener can be removed before the new one is added;
        // otherwise the old player would keep reporting to this controller.
        ExoPlayer previousPlayer = this.player;
        this.player = exoPlayer;
        // The scope must be stored before startAutoHide and startProgressLoop below, since both
        // launch their jobs in it.
        this.scope = scope;
        exoPlayer.getCurrentPosition();
        exoPlayer.getDuration();
        PlayerListener2 oldListener = this.listener;
        if (oldListener != null) {
            ExoPlayer currentPlayer = previousPlayer;
            if (currentPlayer != null) {
                currentPlayer.removeListener(oldListener);
            }
        }
        PlayerListener2 playerListener2 = new PlayerListener2(this, exoPlayer);
        ExoPlayer currentPlayer2 = this.player;
        if (currentPlayer2 != null) {
            currentPlayer2.addListener(playerListener2);
        }
        this.listener = playerListener2;
        // Each attach resets the controls to shown, speed index to 0, and unlocked with no ad,
        // whatever the previous player left behind.
        this.controlsShown.setValue(true);
        startAutoHide();
        this.speedIndex.setValue(0);
        this.locked.setValue(false);
        this.adPlaying.setValue(false);
        // Seeds the playing flow from the player before the listener reports any change.
        this.playing.setValue(exoPlayer.isPlaying());
        // The progress loop may already start playback, so the play call below runs only if the
        // player is still not playing.
        startProgressLoop();
        if (!exoPlayer.isPlaying()) {
            exoPlayer.play();
        }
    }

    public final void detach() {
        // Cancels the auto-hide, progress and seek-indicator jobs. Only autoHideJob is set back to
        // null; the player and scope stay assigned.
        cancelAutoHide();
        Job activationFailure = this.progressJob;
        if (activationFailure != null) {
            activationFailure.cancel(null);
        }
        Job activationFailure2 = this.overlayJob;
        if (activationFailure2 != null) {
            activationFailure2.cancel(null);
        }
        PlayerListener2 playerListener2 = this.listener;
        if (playerListener2 != null) {
            ExoPlayer exoPlayer = this.player;
            if (exoPlayer != null) {
                exoPlayer.removeListener(playerListener2);
            }
        }
        this.listener = null;
        // Clearing the callbacks means notifyChanged does nothing until they are set again.
        this.onDismiss = null;
        this.uiListener = null;
        this.pinned = false;
        this.suspended = false;
    }

    public final void refreshAutoHide() {
        // Restarts the timer so each interaction pushes the hide back. Hidden or pinned controls
        // are left alone.
        if (((Boolean) this.controlsShown.getValue()).booleanValue() && !this.suspended) {
            startAutoHide();
        }
    }

    public final void showControls() {
        // While locked the controls stay hidden.
        if (((Boolean) this.locked.getValue()).booleanValue()) {
            return;
        }
        this.controlsShown.setValue(true);
        startAutoHide();
    }

    /**
     * Shows or hides the controls as the player view asks, and tells its visibility callback.
     */
    public final void setControlsVisible(boolean visible) {
        if (visible) {
            showControls();
        } else {
            hideControls();
        }
        // The callback always receives the requested visibility, even when showControls or
        // hideControls refused it because of lock, ad or pin.
        kotlin.jvm.functions.Function1 callback = this.onControlsVisibilityChange;
        if (callback != null) {
            callback.invoke(Boolean.valueOf(visible));
        }
    }

    public final void pinControls() {
        if (((Boolean) this.locked.getValue()).booleanValue()) {
            return;
        }
        // Shows the controls and holds them up. Only resumeAutoHide or detach releases the hold.
        this.controlsShown.setValue(true);
        this.suspended = true;
        cancelAutoHide();
    }

    public final void showSeekIndicator(SeekDirection dirn) {
        // Cancelling the previous indicator job first means a new seek restarts its timing instead
        // of running two jobs.
        Job activationFailure = this.overlayJob;
        if (activationFailure != null) {
            activationFailure.cancel(null);
        }
        this.seekDirection.setValue(dirn);
        CoroutineScope coroutineScope = this.scope;
        // The job receives the direction it was started for. Without a scope no job starts and
        // seekDirection keeps the new value.
        this.overlayJob = coroutineScope != null ? CoroutineBuilders.launch$default(coroutineScope, null, null, new DelayedClearJob(this, dirn, null), 3) : null;
    }

    public final void startAutoHide() {
        // Always cancels first, so a call that returns early still leaves no timer running.
        cancelAutoHide();
        if (this.pinned || this.suspended || ((Boolean) this.adPlaying.getValue()).booleanValue()) {
            return;
        }
        CoroutineScope coroutineScope = this.scope;
        this.autoHideJob = coroutineScope != null ? CoroutineBuilders.launch$default(coroutineScope, null, null, new AutoHideControls(this, null), 3) : null;
    }

    public final void startProgressLoop() {
        // Replaces any running poll job, so repeated attaches never stack pollers.
        Job activationFailure = this.progressJob;
        if (activationFailure != null) {
            activationFailure.cancel(null);
        }
        CoroutineScope coroutineScope = this.scope;
        this.progressJob = coroutineScope != null ? CoroutineBuilders.launch$default(coroutineScope, null, null, new PollPosition(this, null), 3) : null;
        ExoPlayer exoPlayer = this.player;
        // Starting the progress loop also starts playback if the player is paused.
        if (exoPlayer != null && !exoPlayer.isPlaying()) {
            exoPlayer.play();
        }
    }

    public final void cancelAutoHide() {
        Job activationFailure = this.autoHideJob;
        if (activationFailure != null) {
            activationFailure.cancel(null);
        }
        this.autoHideJob = null;
    }

    public final void togglePlayPause() {
        // Locked input is ignored, and the timer is not refreshed.
        if (((Boolean) this.locked.getValue()).booleanValue()) {
            return;
        }
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            if (exoPlayer.isPlaying()) {
                exoPlayer.pause();
            } else {
                exoPlayer.play();
            }
        }
        refreshAutoHide();
    }

    /** The seek buttons: 10 s back or forward, with the seek indicator. */
    public final void seekBackward() {
        // The value 2 sets the flag bit that shows the seek indicator.
        rewind$default(this, 2);
    }

    public final void seekForward() {
        fastForward$default(this, 2);
    }

    /** Dragging the seek bar keeps the controls up until the seek lands. */
    public final void onSeekStarted() {
        pinControls();
    }

    /** The seek bar's drop: ignored while locked; the auto-hide timer resumes. */
    public final void seekTo(long positionMs) {
        if (((Boolean) this.locked.getValue()).booleanValue()) {
            return;
        }
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.seekTo(positionMs);
            // Publishes the target at once, so observers see the new position without waiting for
            // the player.
            this.position.setValue(positionMs);
        }
        // Clears the hold set by onSeekStarted and restarts the timer if the controls are shown.
        resumeAutoHide();
    }

    /** The close button: the controls hide and the player view's back action runs. */
    public final void close() {
        // hideControls may refuse during an ad or a pin, but the back action runs in every case.
        hideControls();
        kotlin.jvm.functions.Function0 back = this.onBack;
        if (back != null) {
            back.invoke();
        }
    }

    public final void toggleVideoStats() {
        // Flips the flag and pushes back the auto-hide timer.
        this.videoStats.setValue(!this.videoStats.getValue().booleanValue());
        refreshAutoHide();
    }

    /**
     * The tap on the video: shown controls hide, hidden ones show.
     */
    public final void onToggle() {
        if (((Boolean) this.controlsShown.getValue()).booleanValue()) {
            // A tap during an ad or while pinned does not hide the controls; the same guards as
            // hideControls apply.
            hideControls();
        } else {
            showControls();
        }
    }

    /**
     * Closing the controls hides them.
     */
    public final void onClose() {
        hideControls();
    }

    /**
     * Locks the screen: the controls hide and every control and seek key is ignored until unlocked.
     */
    public final void lockScreen() {
        // Writes controlsShown directly, which bypasses the ad and pin guards of hideControls, and
        // leaves `suspended` unchanged. Within this class only attach sets `locked` back to false.
        this.locked.setValue(Boolean.TRUE);
        this.controlsShown.setValue(false);
        cancelAutoHide();
    }

    /**
     * Picture-in-picture is a pro feature: for a signed-in pro user the controls hide and the
     * player view model asks the activity to enter it (ActionRunner kind 24); others get the
     * message dialog's Pro message.
     */
    public final void enterPictureInPicture(AuthUiState authSession, PlayerViewModel viewModel) {
        // All the work happens in ActionRunner, which receives this controller, the auth state and
        // the view model.
        new ActionRunner(authSession, this, viewModel).invoke();
    }

    public final void toggleSheet() {
        if (((Boolean) this.locked.getValue()).booleanValue()) {
            return;
        }
        MutableStateFlow<Boolean> mutableStateFlow = this.sheetOpen;
        // Opening the sheet pins the controls so they stay up behind it. Closing it releases the
        // pin and restarts the timer.
        boolean z = !mutableStateFlow.getValue().booleanValue();
        mutableStateFlow.setValue(Boolean.valueOf(z));
        if (z) {
            pinControls();
        } else {
            resumeAutoHide();
        }
    }

    /**
     * Values are stored as given, with no range check. Every caller (BrightnessSyncTask, the settings sliders)
     * passes the brightness first.
     */
    public final void setVolumeAndBrightness(float brightnessValue, float volumeValue) {
        this.brightness.setValue(Float.valueOf(brightnessValue));
        this.volume.setValue(Float.valueOf(volumeValue));
    }
}
