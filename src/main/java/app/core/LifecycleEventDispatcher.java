package app.core;

import android.window.OnBackInvokedDispatcher;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * One observer serves three roles chosen by kind. Target and payload are cast per kind, so their
 * types must match the kind given at construction.
 */
public final class LifecycleEventDispatcher implements LifecycleObserver {
    public final int kind;
    public final Object payload;
    public final Object target;

    public LifecycleEventDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        switch (this.kind) {
            case 0 -> {
                if (event == LifecycleEvent.ON_CREATE) {
                    OnBackInvokedDispatcher dispatcher = BackDispatcherBridge.getOnBackInvokedDispatcher((ActivityHost) this.payload);
                    BackCallbackHolder holder = (BackCallbackHolder) this.target;
                    // The dispatcher is stored before the update so the callback registers with
                    // this activity's dispatcher.
                    holder.invokedDispatcher = dispatcher;
                    holder.updateBackInvokedCallback(holder.hasEnabledCallbacks);
                }
            }
            case 1 -> {
                ReceiverRegistry registry = (ReceiverRegistry) this.target;
                // This throws at once if the registry is null, even for events other than
                // ON_DESTROY.
                registry.getClass();
                if (event == LifecycleEvent.ON_DESTROY) {
                    registry.unregister((RegistrationHandle) this.payload);
                }
            }
            // Any kind other than 0 or 1 drives the player: pause it on ON_PAUSE, restart the
            // progress loop on ON_RESUME.
            default -> {
                switch (event) {
                    case ON_PAUSE -> {
                        Player player = (ExoPlayer) this.target;
                        if (player.isPlaying()) {
                            player.pause();
                        }
                    }
                    case ON_RESUME -> ((PlayerController2) this.payload).startProgressLoop();
                    default -> {}
                }
            }
        }
    }
}
