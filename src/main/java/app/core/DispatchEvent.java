package app.core;

/** An event handed to a DispatchTarget; its handling joins this queue (Dispatcher). */
public final class DispatchEvent {
    public final PlayerQueue queue;

    public DispatchEvent(PlayerQueue playerQueue) {
        this.queue = playerQueue;
    }
}
