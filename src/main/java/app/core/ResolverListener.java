package app.core;

import io.grpc.NameResolver;

/**
 * A listener handed to a DelegatingNameResolver's delegate, holding that resolver: DispatchRunnable4 kind 13 schedules
 * the resolver's refresh after the backoff's next delay for it.
 */
public abstract class ResolverListener extends NameResolver.Listener2 {
    public final DelegatingNameResolver resolver;

    protected ResolverListener(DelegatingNameResolver resolver) {
        this.resolver = resolver;
    }
}
