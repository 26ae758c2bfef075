/*
 * Wraps a managed channel and, on construction, creates an OrphanReference to this wrapper. That
 * reference is tied to a reference queue and a concurrent map, both static and shared by every
 * instance. Shutting down clears that reference once and then forwards shutdown to the underlying
 * channel, which is returned.
 */
package app.core;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class CleaningReference extends DelegatingChannel {

    public static final ReferenceQueue referenceQueue = new ReferenceQueue<>();

    public static final ConcurrentHashMap entries = new ConcurrentHashMap<>();

    public static final Logger logger = Logger.getLogger(CleaningReference.class.getName());

    public final OrphanReference referenceHolder;

    public CleaningReference(ManagedChannelCore channel) {
        super(channel);
        OrphanReference refHolder = new OrphanReference(this, channel, referenceQueue, entries);
        referenceHolder = refHolder;
    }

    @Override
    public final ChannelHandle shutdown() {
        OrphanReference refHolder = this.referenceHolder;
        // getAndSet makes only the first shutdown call clear the reference. Later calls skip the
        // clear but still forward shutdown to the delegate.
        if (!refHolder.shutdownCalled.getAndSet(true)) {
            refHolder.clear();
        }
        ManagedChannelCore delegate = this.delegate;
        delegate.shutdown();
        return delegate;
    }
}
