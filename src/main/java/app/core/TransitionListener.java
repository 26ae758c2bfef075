package app.core;

/**
 * Only the cancellation flag must be implemented. Every event callback defaults to doing nothing.
 */
public interface TransitionListener {
    default void onProgress(TransitionProgress progress) {}

    default void onStart(TransitionEvent event) {}

    boolean isCancelled();

    void setCancelled(boolean cancelled);

    default void onEnd(TransitionEvent event) {}
}
