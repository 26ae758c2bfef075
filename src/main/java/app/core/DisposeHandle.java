/*
 * Ends a disposable effect for the StateSnapshot it was given: dispose unregisters the owner and
 * then releases the owner's registry.
 */
package app.core;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposeHandle implements DisposableEffectResult {
    public final int kind;
    public final StateSnapshot owner;

    public DisposeHandle(StateSnapshot owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        // Both kind branches take the same two steps in the same order, unregister first and
        // registry release second, so kind does not change the outcome.
        switch (this.kind) {
            case 0: {
                StateSnapshot stateSnapshot = this.owner;
                stateSnapshot.unregister();
                stateSnapshot.registry.release();
                return;
            }
            default: {
                StateSnapshot stateSnapshot = this.owner;
                stateSnapshot.unregister();
                stateSnapshot.registry.release();
                return;
            }
        }
    }
}
