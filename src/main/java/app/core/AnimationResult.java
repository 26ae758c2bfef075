package app.core;

import androidx.compose.animation.core.AnimationEndReason;
import androidx.compose.animation.core.AnimationState;

/**
 * Pairs the final animation state with the reason the animation ended.
 */
public final class AnimationResult {
    public final AnimationState endState;
    public final AnimationEndReason endReason;

    public AnimationResult(AnimationState endState, AnimationEndReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ')';
    }
}
