package app.core;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * CleaningReference's weak holder: registered in the shared map until the wrapper is shut down, so a wrapper
 * dropped without shutdown is left in the queue with its channel.
 */
public final class OrphanReference extends WeakReference<CleaningReference> {
    public final AtomicBoolean shutdownCalled = new AtomicBoolean();
    public final ManagedChannelCore channel;
    private final ConcurrentHashMap<OrphanReference, OrphanReference> refs;

    @SuppressWarnings("unchecked")
    public OrphanReference(CleaningReference wrapper, ManagedChannelCore channel, ReferenceQueue queue, ConcurrentHashMap refs) {
        super(wrapper, queue);
        this.channel = channel;
        this.refs = refs;
        refs.put(this, this);
    }

    @Override
    public final void clear() {
        super.clear();
        refs.remove(this);
    }
}
