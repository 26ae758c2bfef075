package app.core;

import java.util.concurrent.Executor;

/**
 * A call's delivery state: the executor its listener events run on, whether the close is being
 * delivered, the owner whose callbacks run after it, and the channel it came from.
 */
public final class DispatchState {
    public final Executor executor;
    public final ChannelOwner owner;
    public final SharedHelper2 channel;
    public boolean dispatching;

    public DispatchState(Executor executor, ChannelOwner owner, SharedHelper2 channel) {
        this.executor = executor;
        this.owner = owner;
        this.channel = channel;
    }

    /** The close has been delivered. */
    public void finish() {
        this.dispatching = false;
    }
}
