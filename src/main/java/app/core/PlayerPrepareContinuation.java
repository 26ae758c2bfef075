/*
 * Coroutine body that loads a URI into the ExoPlayer held in a Compose State, prepares it and
 * starts playback. Any exception in that work is caught and turned into a PlaybackError, with a
 * localized title and message, in errorState, and activeState is set to false. It never suspends:
 * invokeSuspend runs to the end and returns Unit.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.dramerix.iptvverse.R;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerPrepareContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState errorState;
    public final State<ExoPlayer> playerState;
    public final MutableState<Boolean> activeState;
    public final String uri;

    public PlayerPrepareContinuation(String uri, Context context, State state, MutableState errorState, MutableState activeState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.uri = uri;
        this.context = context;
        this.playerState = state;
        this.errorState = errorState;
        this.activeState = activeState;
    }

    @Override
    public final Object invoke(Object obj, Object continuationObject) {
        // Builds a fresh copy bound to the given continuation and runs it at once with Unit as the
        // resume value.
        return ((PlayerPrepareContinuation) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuationObject)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies every captured value, so each launch works on the same states and URI.
        return new PlayerPrepareContinuation(this.uri, this.context, this.playerState, this.errorState, this.activeState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        State<ExoPlayer> state = this.playerState;
        try {
            MediaItem mediaItemFromUri = MediaItem.fromUri(this.uri);
            Intrinsics.checkNotNullExpressionValue(mediaItemFromUri, "fromUri(...)");
            float defaultScale = VideoPlayerViewKt.defaultScale;
            // The state is read again before each step, so a null player skips that step without
            // error, and a player swapped in between steps receives the later calls.
            ExoPlayer playerForItem = (ExoPlayer) state.getValue();
            if (playerForItem != null) {
                // Passing false keeps the player's current position instead of resetting it to the
                // item's default.
                playerForItem.setMediaItem(mediaItemFromUri, false);
            }
            ExoPlayer playerToPrepare = (ExoPlayer) state.getValue();
            if (playerToPrepare != null) {
                playerToPrepare.prepare();
            }
            ExoPlayer playerToStart = (ExoPlayer) state.getValue();
            if (playerToStart != null) {
                // With play-when-ready on, playback starts as soon as preparation finishes.
                playerToStart.setPlayWhenReady(true);
            }
        } catch (Exception e) {
            e.getMessage();
            Context context = this.context;
            String title = context.getString(R.string.player_playback_error);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String message = context.getString(R.string.player_unable_to_play);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            // The title and message come from the resources of the passed context, so they follow
            // its locale.
            PlaybackError errorInfo = new PlaybackError(title, message, false);
            float defaultScale = VideoPlayerViewKt.defaultScale;
            this.errorState.setValue(errorInfo);
            CustomThemeBuilderScreenKt.setBooleanState(this.activeState, false);
        }
        return Unit.INSTANCE;
    }
}
