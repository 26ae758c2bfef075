package app.core;

/**
 * The channel that owns a StateHolder2; the holder keeps it only as its host. ForwardingLambda kind 19 opens a
 * connection through it for a config; no file shows how.
 */
public abstract class ConnectionManager {
    public abstract Object connect(ConnectionConfig config);
}
