package app.core;

import androidx.compose.animation.core.AnimationEndReason;
import androidx.compose.animation.core.AnimationState;

/**
 * Pairs the final animation state with the reason the animation ended.
 * A snapping fling's step (AnimationUtils2) instead pairs the offset it has left to travel with
 * the animation state it ran on.
 */
public final class AnimationResult {
    public static final AnimationEndReason Finished = AnimationEndReason.Finished;

    public final AnimationState endState;
    public final AnimationEndReason endReason;
    public final Object remainingOffset;

    public AnimationResult(AnimationState endState, AnimationEndReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
        this.remainingOffset = null;
    }

    public AnimationResult(Object remainingOffset, AnimationState currentAnimationState) {
        this.remainingOffset = remainingOffset;
        this.endState = currentAnimationState;
        this.endReason = null;
    }

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ')';
    }
}
