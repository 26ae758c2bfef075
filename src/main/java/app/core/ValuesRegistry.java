package app.core;

import io.grpc.Status;
import java.util.HashSet;

/**
 * A channel's registry of streams not yet committed (entries, under lock). Shut down, it shuts the channel's
 * delayed transport down once no entry is left.
 */
public final class ValuesRegistry {
    public final Object owner;
    public final Object lock = new Object();
    public final HashSet<Subchannel> entries = new HashSet<>();
    public Status shutdownStatus;

    public ValuesRegistry(ChannelConstants owner) {
        this.owner = owner;
    }

    public final void shutdown(Status status) {
        boolean empty;
        synchronized (lock) {
            if (shutdownStatus != null) {
                return;
            }
            shutdownStatus = status;
            empty = entries.isEmpty();
        }
        if (empty) {
            ((ChannelConstants) owner).delayedTransport.shutdown(status);
        }
    }
}
