package app.core;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The disposal half of DispatchLambda2 kind 21's effect (kind 3): the observer leaves the owner's lifecycle and the
 * controller its player, as ObserverDisposer does.
 */
public final class EffectDisposer implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public EffectDisposer(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** A disposer with nothing to release (kind 1: the text field's input-session effect, DispatchLambda kind 0). */
    public EffectDisposer(int kind) {
        this(null, null, null, kind);
    }

    @Override
    public final void dispose() {
        if (this.kind == 1) {
            return;
        }
        if (this.kind != 3) {
            throw new IllegalArgumentException("EffectDisposer kind " + this.kind);
        }
        ((LifecycleOwner) this.first).getLifecycle().removeObserver((LifecycleObserver) this.second);
        ((PlayerController2) this.third).detach();
    }
}
