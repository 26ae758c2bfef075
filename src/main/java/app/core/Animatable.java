package app.core;

import androidx.compose.runtime.MutableState;

/**
 * An animation's state as DispatchLambda2's value-clamping step writes it (animation-core's AnimationState in its
 * Animatable's hands): the value it holds, as a state.
 */
public final class Animatable extends ValueStateHolder {
    public Animatable(MutableState value) {
        super(value);
    }
}
