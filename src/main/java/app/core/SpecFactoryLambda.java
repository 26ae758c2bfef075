package app.core;

import androidx.compose.animation.core.FiniteAnimationSpec;

import kotlin.jvm.functions.Function3;

/**
 * The transition spec of a Crossfade child (MultiModeLambda mode 2), kind 1: every segment of the transition
 * animates with the one spec given to the Crossfade.
 */
public final class SpecFactoryLambda implements Function3 {
    public final FiniteAnimationSpec spec;
    public final int kind;

    public SpecFactoryLambda(FiniteAnimationSpec spec, int kind) {
        this.spec = spec;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object segment, Object composer, Object changed) {
        return this.spec;
    }
}
