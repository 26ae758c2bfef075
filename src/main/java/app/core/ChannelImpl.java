package app.core;

import java.util.concurrent.atomic.AtomicReference;

/** The channel that calls go through (a ManagedChannelCore's): it holds the config calls are made with. */
public final class ChannelImpl {
    public final ManagedChannelCore manager;
    public final AtomicReference<Object> configRef = new AtomicReference<>();

    public ChannelImpl(ManagedChannelCore manager) {
        this.manager = manager;
    }

    public final void setValue(Object config) {
        configRef.set(config);
    }
}
