/*
 * Runs when the composition effect that returned it leaves. It first removes the observer from the
 * owner's lifecycle, then detaches the controller from its player.
 */
package app.core;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Undoes DispatchLambda's default kind: the observer leaves the owner's lifecycle and the controller its player. */
public final class ObserverDisposer implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleObserver observer;
    public final PlayerController2 controller;
    /**
     * Stored, but dispose does the same for any value.
     */
    public final int kind;

    public ObserverDisposer(LifecycleOwner owner, LifecycleObserver observer, PlayerController2 controller, int kind) {
        this.owner = owner;
        this.observer = observer;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
        this.controller.detach();
    }
}
