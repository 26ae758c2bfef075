package app.core;

/** The scroll animation that was running when a target item was found, handed on to the next one. */
public interface AnimationHandle {
}
