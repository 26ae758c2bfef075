package app.core;

/**
 * Pairs the final animation state with the reason the animation ended.
 */
public final class AnimationResult {
    public final AnimationStateHolder endState;
    public final EndReason endReason;

    public AnimationResult(AnimationStateHolder endState, EndReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ')';
    }
}
