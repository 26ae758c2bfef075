package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;

/**
 * The player's lifecycle observer (DispatchLambda's default kind): the controller follows the player held in state
 * while the screen is started (attach in the given scope) and lets it go when the screen stops (detach).
 */
public final class LifecycleEffectObserver implements LifecycleEventObserver {
    public final PlayerController2 controller;
    public final CoroutineScope scope;
    public final State player;
    public final int kind;

    public LifecycleEffectObserver(PlayerController2 controller, CoroutineScope scope, State player, int kind) {
        this.controller = controller;
        this.scope = scope;
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            ExoPlayer exoPlayer = (ExoPlayer) this.player.getValue();
            if (exoPlayer != null) {
                this.controller.attach(exoPlayer, this.scope);
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            this.controller.detach();
        }
    }
}
