/*
 * Forwards a lifecycle event to one observer while keeping currentState in step with that event.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleDispatcher {
    public Lifecycle.State currentState;
    public LifecycleEventObserver observer;

    public final void dispatchEvent(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.State stateAfter = event.getTargetState();
        Lifecycle.State state1 = this.currentState;
        Intrinsics.checkNotNullParameter(state1, "state1");
        // During the callback, the lower of the old and target states is held. For example,
        // ON_STOP from RESUMED targets CREATED, so CREATED holds throughout. Afterwards, the
        // target state is stored.
        if (stateAfter.compareTo(state1) < 0) {
            state1 = stateAfter;
        }
        this.currentState = state1;
        this.observer.onStateChanged(owner, event);
        this.currentState = stateAfter;
    }
}
