/*
 * Coroutine effect that sets or clears the activity window's keep-screen-on flag from the player's
 * UI state. create builds a fresh instance holding the activity and the state, and invoke runs it
 * immediately. invokeSuspend reads the current PlayerUiState and sets the window flag once per
 * run.
 */
package app.core;

import android.app.Activity;

import androidx.compose.runtime.State;

import com.dramerix.iptvverse.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScreenKeepOnEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity $activity;
    public final State $state;

    public ScreenKeepOnEffect(MainActivity activity, State state, Continuation continuation) {
        super(2, continuation);
        this.$activity = activity;
        this.$state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScreenKeepOnEffect(this.$activity, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenKeepOnEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        State state = this.$state;
        boolean isFullScreen = ((PlayerUiState) state.getValue()).isFullScreen;
        Activity activity = this.$activity;
        // keep the screen on while a stream is loaded or the player is full screen
        if (!isFullScreen && (((PlayerUiState) state.getValue()).currentStreamUrl == null || ((PlayerUiState) state.getValue()).isFullScreen)) {
            // 128 is FLAG_KEEP_SCREEN_ON. This branch is reached only when the player is not full
            // screen and no stream URL is set. For example, fullScreen false with a null url
            // clears the flag.
            activity.getWindow().clearFlags(128);
            boolean fullScreen = ((PlayerUiState) state.getValue()).isFullScreen;
            String streamUrl = ((PlayerUiState) state.getValue()).currentStreamUrl;
        } else {
            // This branch is reached when the player is full screen or a stream URL is present, so
            // a non-null URL alone keeps the screen on.
            activity.getWindow().addFlags(128);
            boolean fullScreen = ((PlayerUiState) state.getValue()).isFullScreen;
            String streamUrl = ((PlayerUiState) state.getValue()).currentStreamUrl;
        }
        return Unit.INSTANCE;
    }
}
