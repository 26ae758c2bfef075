package app.core;

import io.grpc.Status;

/**
 * A gRPC managed channel's shared parts (ManagedChannelCore's base): the config sentinel, the shutdown statuses,
 * and the transport for calls waiting on a pick; also a buffered channel's segment size and cell states.
 */
public abstract class ChannelConstants extends ChannelHandle {
    /** The config a channel holds until its first one is resolved. */
    public static final Object NO_CONFIG = new Object();
    public static final Status SHUTDOWN_STATUS = Status.UNAVAILABLE.withDescription("Channel shutdown invoked");
    public static final Status SHUTDOWN_NOW_STATUS = Status.UNAVAILABLE.withDescription("Channel shutdownNow invoked");

    /** A buffered channel's cells per segment (SegmentNode), and the states a cell takes. */
    public static final int SEGMENT_SIZE = 32;
    public static final StateMarker STATE_EMPTY = new StateMarker("EMPTY");
    public static final StateMarker STATE_STORED = new StateMarker("STORED");
    public static final StateMarker STATE_TAKEN = new StateMarker("TAKEN");
    public static final StateMarker STATE_SKIP = new StateMarker("SKIP");
    public static final StateMarker STATE_BROKEN = new StateMarker("BROKEN");
    public static final StateMarker STATE_DONE = new StateMarker("DONE");
    public static final StateMarker STATE_CLOSED = new StateMarker("CLOSED");

    public final DelayedTransport delayedTransport = new DelayedTransport();
}
