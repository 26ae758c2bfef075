package app.core;

import io.grpc.ConnectivityState;

/** A channel's connectivity state; once SHUTDOWN it stays there. */
public final class ChannelStateManager {
    public volatile ConnectivityState state = ConnectivityState.IDLE;

    public final void setState(ConnectivityState newState) {
        if (state != ConnectivityState.SHUTDOWN) {
            state = newState;
        }
    }
}
