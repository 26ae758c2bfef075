package app.core;

/**
 * What a transition does in answer to a touch gesture.
 */
public interface TransitionResponse {
}
