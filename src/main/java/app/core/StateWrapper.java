/*
 * Exposes one StateDelegate as both BooleanState and Compose State. isActive reads the delegate's
 * active field and getValue forwards to the delegate.
 */
package app.core;

import androidx.compose.runtime.State;

public final class StateWrapper implements BooleanState, State {
    public final StateDelegate delegate;

    public StateWrapper(StateDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isActive() {
        return this.delegate.active;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }
}
