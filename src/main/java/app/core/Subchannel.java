package app.core;

import io.grpc.Status;

/** A call's stream that a channel's registry holds until it is committed; shutdownNow cancels it. */
public interface Subchannel {
    void shutdownNow(Status status);
}
