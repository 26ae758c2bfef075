package app.core;

import io.grpc.Status;

/**
 * A gRPC managed channel's shared parts (ManagedChannelCore's base): the config sentinel, the shutdown statuses,
 * and the transport for calls waiting on a pick.
 */
public abstract class ChannelConstants extends ChannelHandle {
    /** The config a channel holds until its first one is resolved. */
    public static final Object NO_CONFIG = new Object();
    public static final Status SHUTDOWN_STATUS = Status.UNAVAILABLE.withDescription("Channel shutdown invoked");
    public static final Status SHUTDOWN_NOW_STATUS = Status.UNAVAILABLE.withDescription("Channel shutdownNow invoked");

    public final DelayedTransport delayedTransport = new DelayedTransport();
}
