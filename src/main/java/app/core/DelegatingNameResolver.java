package app.core;

import app.core.V30;
import app.core.d20;

/**
 * Forwards every call to the delegate and adds extra work only in L and Q.
 */
public final class DelegatingNameResolver extends V30 {
    public static final AttributeKey RESOLUTION_RESULT_LISTENER_KEY = new AttributeKey("io.grpc.internal.RetryingNameResolver.RESOLUTION_RESULT_LISTENER_KEY");
    public final V30 delegate;
    public final DnsResolutionBackoff resolverState;
    public final SyncContext listener;

    public DelegatingNameResolver(AdStateStore delegate, DnsResolutionBackoff dnsResolutionBackoff, SyncContext syncContext) {
        this.delegate = delegate;
        this.resolverState = dnsResolutionBackoff;
        this.listener = syncContext;
    }

    @Override
    public String A() {
        return this.delegate.A();
    }

    @Override
    public final void J() {
        this.delegate.J();
    }

    @Override
    public final void L() {
        this.delegate.L();
        DnsResolutionBackoff dnsResolutionBackoff = this.resolverState;
        SyncContext syncContext = dnsResolutionBackoff.syncContext;
        // The caller must already be on the backoff's sync context. The task is queued there after
        // the delegate call.
        syncContext.checkInContext();
        syncContext.execute(new ResolverTask(dnsResolutionBackoff, 12));
    }

    @Override
    public final void Q(FileMissing fileMissing) {
        // The delegate receives a wrapper instead of the given listener, so every result passes
        // through ListenerWrapper first.
        ListenerWrapper wrapper = new ListenerWrapper(this, fileMissing);
        this.delegate.Q(wrapper);
    }

    @Override
    public final String toString() {
        Message2 g = d20.k0(this);
        g.add(this.delegate, "delegate");
        return g.toString();
    }
}
