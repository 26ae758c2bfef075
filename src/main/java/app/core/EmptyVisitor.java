package app.core;

import io.grpc.LoadBalancer;
import io.grpc.Status;

/**
 * A balancer that does nothing: it ignores resolved addresses, resolution errors and shutdown, and accepts
 * every address update (Status.OK).
 */
public final class EmptyVisitor extends LoadBalancer {
    @Override
    public final void handleResolvedAddresses(LoadBalancer.ResolvedAddresses current) {
    }

    @Override
    public final Status acceptResolvedAddresses(LoadBalancer.ResolvedAddresses child) {
        return Status.OK;
    }

    @Override
    public final void handleNameResolutionError(Status action) {
    }

    @Override
    public final void shutdown() {
    }
}
