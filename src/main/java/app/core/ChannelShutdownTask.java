/*
 * A Runnable that performs one of three shutdown steps on a ChannelImpl, chosen by kind. Kind 0
 * shuts down the channel manager's registry gracefully, but only when it has no pending-call
 * collection. Kind 1 forces shutdown: it cancels pending calls, shuts the registry down, shuts
 * down each subchannel and then the delayed transport. Any other kind only asks the manager to try
 * to terminate. Both shutdown kinds first reset configRef to null if it still holds the NO_CONFIG
 * sentinel.
 */
package app.core;

import io.grpc.ClientCall;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.channels.Channel;

public final class ChannelShutdownTask implements Runnable {
    public final ChannelImpl channel;
    public final int kind;

    public ChannelShutdownTask(ChannelImpl channel, int kind) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                // This branch does nothing while pendingCalls is non-null. A null collection is
                // the only case that triggers the graceful registry shutdown.
                if (channel.manager.pendingCalls == null) {
                    AtomicReference configRef = channel.configRef;
                    // Only the sentinel value is cleared. A real config that was already stored
                    // stays in configRef.
                    if (configRef.get() == ChannelConstants.NO_CONFIG) {
                        configRef.set(null);
                    }
                    channel.manager.registry.shutdown(ChannelConstants.SHUTDOWN_STATUS);
                }
            }
            case 1 -> {
                if (channel.configRef.get() == ChannelConstants.NO_CONFIG) {
                    channel.configRef.set(null);
                }
                Collection<ClientCall> collection2 = channel.manager.pendingCalls;
                if (collection2 != null) {
                    // Each pending call is cancelled with a fixed message and a null cause before
                    // any subchannel is shut down.
                    for (ClientCall collection3 : collection2) {
                        collection3.cancel("Channel is forcefully shutdown", null);
                    }
                }
                ValuesRegistry subchannelManager = channel.manager.registry;
                // The registry is shut down before its entries are snapshotted. Its subchannels
                // are then shut down one by one below.
                subchannelManager.shutdown(ChannelConstants.SHUTDOWN_NOW_STATUS);
                ArrayList subchannels;
                // The entry set is copied while holding the registry's lock. The shutdownNow calls
                // then run on the copy, outside the lock.
                synchronized (subchannelManager.lock) {
                    subchannels = new ArrayList<>((HashSet) subchannelManager.entries);
                }
                for (Subchannel subchannel : (ArrayList<Subchannel>) subchannels) {
                    subchannel.shutdownNow(ChannelConstants.SHUTDOWN_NOW_STATUS);
                }
                ((ChannelConstants) subchannelManager.owner).delayedTransport.shutdownNow(ChannelConstants.SHUTDOWN_NOW_STATUS);
            }
            // Every kind other than 0 and 1, including negative values, lands here.
            default -> channel.manager.tryTerminate();
        }
    }
}
