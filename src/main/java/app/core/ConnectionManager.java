package app.core;

/**
 * The channel that owns a StateHolder2; the holder keeps it only as its host.
 */
public class ConnectionManager {
}
