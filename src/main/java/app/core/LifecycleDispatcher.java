package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleDispatcher {
    public LifecycleState currentState;
    public StateObserver observer;

    public final void dispatchEvent(LifecycleHost owner, LifecycleEvent event) {
        LifecycleState stateAfter = event.getTargetState();
        LifecycleState state1 = this.currentState;
        Intrinsics.checkNotNullParameter(state1, "state1");
        // While the observer runs, currentState is the lower of the old and target states. Once
        // the observer returns, it is set to the target.
        if (stateAfter.compareTo(state1) < 0) {
            state1 = stateAfter;
        }
        this.currentState = state1;
        this.observer.onEvent(owner, event);
        this.currentState = stateAfter;
    }
}
