/*
 * Wraps a gRPC NameResolver so that callers see it unchanged except at start and shutdown. start
 * hands the delegate a ListenerWrapper built around this resolver and the caller's listener.
 * shutdown stops the delegate, then posts a ResolverTask for the shared DnsResolutionBackoff state
 * onto that state's synchronization context, so shutdown must be called from inside that context.
 */
package app.core;

import com.google.common.base.MoreObjects;
import io.grpc.Attributes;
import io.grpc.NameResolver;
import io.grpc.SynchronizationContext;

/**
 * Forwards every call to the delegate and adds extra work only in shutdown and start.
 */
public final class DelegatingNameResolver extends NameResolver {
    public static final Attributes.Key RESOLUTION_RESULT_LISTENER_KEY = Attributes.Key.create("io.grpc.internal.RetryingNameResolver.RESOLUTION_RESULT_LISTENER_KEY");
    public final NameResolver delegate;
    public final DnsResolutionBackoff resolverState;
    public final SynchronizationContext listener;

    public DelegatingNameResolver(NameResolver delegate, DnsResolutionBackoff dnsResolutionBackoff, SynchronizationContext syncContext) {
        this.delegate = delegate;
        this.resolverState = dnsResolutionBackoff;
        this.listener = syncContext;
    }

    @Override
    public String getServiceAuthority() {
        return this.delegate.getServiceAuthority();
    }

    @Override
    public final void refresh() {
        this.delegate.refresh();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
        DnsResolutionBackoff dnsResolutionBackoff = this.resolverState;
        // The context comes from the backoff state's timeServiceResource, not from the listener
        // field.
        SynchronizationContext syncContext = dnsResolutionBackoff.timeServiceResource;
        // Throws IllegalStateException when the caller is outside this context; by then the
        // delegate has already been shut down, but no task has been queued.
        syncContext.throwIfNotInThisSynchronizationContext();
        // Because the caller is already running inside the context, execute queues the task to run
        // after the current one finishes rather than running it inline.
        syncContext.execute(new ResolverTask(dnsResolutionBackoff, 12));
    }

    @Override
    public final void start(NameResolver.Listener2 fileMissing) {
        // The delegate only ever receives the wrapper, never the caller's listener directly.
        ListenerWrapper wrapper = new ListenerWrapper(this, fileMissing);
        this.delegate.start(wrapper);
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper g = MoreObjects.toStringHelper(this);
        g.add("delegate", this.delegate);
        return g.toString();
    }
}
