package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The channel that owns a StateHolder2; the holder keeps it only as its host. ForwardingLambda kind 19 opens a
 * connection through it for a config; no file shows how. ClientActionRunnable runs its transport's actions: close,
 * reconnect, keep-alive ping, shutdown; nothing creates one.
 */
public abstract class ConnectionManager {
    /** The open transport; null while none is open. */
    public ActiveTransport transport;
    public boolean shutdownStarted;
    public final AtomicBoolean closing = new AtomicBoolean();
    public Object pendingTask;
    public Utils logger;
    public final ChannelStateManager stateListener = new ChannelStateManager();

    public abstract Object connect(ConnectionConfig config);

    /** Writes out what is buffered for the transport. */
    public abstract void flush();

    /** Closes the open transport; [now] drops it without waiting for calls under way. */
    public abstract void closeTransport(boolean now);

    /** Opens a new transport in place of the closed one. */
    protected abstract void reconnect();

    public static void startReconnect(ConnectionManager manager) {
        manager.reconnect();
    }

    /** Closes the transport for good and publishes SHUTDOWN (ClientActionRunnable kind 3). */
    public static void startShutdown(ConnectionManager manager) {
        manager.closing.set(true);
        manager.closeTransport(true);
        new ClientActionRunnable(manager, 3).run();
    }
}
