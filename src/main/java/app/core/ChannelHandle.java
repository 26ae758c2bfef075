package app.core;

/** A gRPC channel that can be shut down (ManagedChannelCore, and the wrappers that delegate to one). */
public abstract class ChannelHandle {
    public abstract ChannelHandle shutdown();
}
