package app.core;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import java.util.ArrayDeque;

/**
 * Registers back callbacks for as long as a lifecycle host is not destroyed. BridgeSessions go to the activity's
 * dispatcher; BackPressCallbacks are kept here, newest last, and leave when cancelled.
 */
public final class BackCallbackHolder {
    public final OnBackPressedDispatcher dispatcher;
    public final ArrayDeque<BackPressCallback> callbacks = new ArrayDeque<>();

    public BackCallbackHolder(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void register(LifecycleHost host, BridgeSession session) {
        this.dispatcher.addCallback(host, session);
    }

    public void register(LifecycleHost host, BackPressCallback callback) {
        Lifecycle lifecycle = host.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        this.callbacks.add(callback);
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                callback.cancelAll();
            }
        };
        lifecycle.addObserver(observer);
        callback.cancellables.add((androidx.activity.Cancellable) () -> {
            this.callbacks.remove(callback);
            lifecycle.removeObserver(observer);
        });
    }
}
