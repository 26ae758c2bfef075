package app.core;

import io.grpc.ClientCall;
import io.grpc.ConnectivityState;
import io.grpc.NameResolver;
import io.grpc.Status;
import java.util.Collection;
import java.util.concurrent.ScheduledFuture;
import java.util.logging.Logger;

/**
 * A gRPC managed channel's core: its log id and logger, the transport for waiting calls, the channel calls go
 * through, its connectivity state, its name resolver and idle timer, and whether an uncaught error put it in panic.
 */
public class ManagedChannelCore extends ChannelConstants {
    public static final Logger logger = Logger.getLogger(ManagedChannelCore.class.getName());

    public final LogId logId;
    public final Utils channelLogger;
    public final ChannelImpl configHolder = new ChannelImpl(this);
    public final ChannelStateManager stateManager = new ChannelStateManager();
    public final ValuesRegistry registry = new ValuesRegistry(this);
    /** Calls started before the first config; null once there are none to wait. */
    public Collection<ClientCall> pendingCalls;
    public NameResolver nameResolver;
    public ScheduledFuture<?> idleTimer;
    public boolean panicMode;
    public PanicPicker panicPicker;
    public boolean shutdown;
    public boolean terminated;

    public ManagedChannelCore(LogId logId, Utils channelLogger) {
        this.logId = logId;
        this.channelLogger = channelLogger;
    }

    /** Cancels the idle timer; a permanent cancel also drops it, so it is not restarted. */
    public final void cancelIdleTimer(boolean permanent) {
        ScheduledFuture<?> timer = idleTimer;
        if (timer != null) {
            timer.cancel(false);
            if (permanent) {
                idleTimer = null;
            }
        }
    }

    /** Shuts the name resolver down; with restart it is kept to be started again, else it is dropped. */
    public final void shutdownResolver(boolean restart) {
        NameResolver resolver = nameResolver;
        if (resolver != null) {
            resolver.shutdown();
            if (!restart) {
                nameResolver = null;
            }
        }
    }

    @Override
    public ChannelHandle shutdown() {
        if (!shutdown) {
            shutdown = true;
            cancelIdleTimer(true);
            shutdownResolver(false);
            delayedTransport.shutdown(SHUTDOWN_STATUS);
            stateManager.setState(ConnectivityState.SHUTDOWN);
        }
        return this;
    }

    /** Marks the channel terminated once it is shut down and no call waits for a config. */
    public final void tryTerminate() {
        if (shutdown && !terminated && pendingCalls == null) {
            terminated = true;
        }
    }
}
