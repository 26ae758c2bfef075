package app.core;

/** A channel wrapper that hands on to a ManagedChannelCore. */
public abstract class DelegatingChannel extends ChannelHandle {
    public final ManagedChannelCore delegate;

    public DelegatingChannel(ManagedChannelCore delegate) {
        this.delegate = delegate;
    }

    @Override
    public ChannelHandle shutdown() {
        delegate.shutdown();
        return this;
    }
}
