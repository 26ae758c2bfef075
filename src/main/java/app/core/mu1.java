package app.core;

/**
 * The animated scroll offset that ActionRunner kind 2 resets after each frame (Foundation's
 * UpdatableAnimationState value, as FloatAnimatable keeps it): e is the offset still to scroll.
 */
public abstract class mu1 {
    public float e;
}
