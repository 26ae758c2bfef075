/*
 * One lifecycle observer serving three jobs selected by kind, with target and payload cast to
 * whatever each job needs. Kind 0 links an OnBackPressedDispatcher to the activity's
 * OnBackInvokedDispatcher on ON_CREATE. Kind 1 unregisters a key from an ActivityResultRegistry on
 * ON_DESTROY. Any other kind pauses a playing ExoPlayer on ON_PAUSE and restarts the
 * PlayerController2 progress loop on ON_RESUME. Pairing a kind with the wrong target or payload
 * types fails with ClassCastException.
 */
package app.core;

import android.window.OnBackInvokedDispatcher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class LifecycleEventDispatcher implements LifecycleEventObserver {
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * target comes before payload here; for kind 0, target is the OnBackPressedDispatcher and
     * payload is the ComponentActivity.
     */
    public LifecycleEventDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0 -> {
                if (event == Lifecycle.Event.ON_CREATE) {
                    OnBackInvokedDispatcher dispatcher = ((ComponentActivity) this.payload).getOnBackInvokedDispatcher();
                    OnBackPressedDispatcher holder = (OnBackPressedDispatcher) this.target;
                    holder.setOnBackInvokedDispatcher(dispatcher);
                }
            }
            case 1 -> {
                ActivityResultRegistry registry = (ActivityResultRegistry) this.target;
                // The getClass result is discarded; the call only dereferences the registry, so a
                // null target throws on every event.
                registry.getClass();
                if (event == Lifecycle.Event.ON_DESTROY) {
                    registry.unregister$activity_release((String) this.payload);
                }
            }
            default -> {
                switch (event) {
                    case ON_PAUSE -> {
                        Player player = (ExoPlayer) this.target;
                        // pause is called only while playing, and events other than pause and
                        // resume fall into the empty default.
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
