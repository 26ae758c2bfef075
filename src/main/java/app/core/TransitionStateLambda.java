package app.core;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

/**
 * What a Crossfade child (MultiModeLambda mode 2) derives from its transition: kind 0 its target state, any other
 * kind its current segment.
 */
public final class TransitionStateLambda implements Function0 {
    public final Transition transition;
    public final int kind;

    public TransitionStateLambda(Transition transition, int kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return this.transition.getTargetState();
        }
        return this.transition.getSegment();
    }
}
