package app.core;

import io.grpc.LoadBalancer;
import io.grpc.LoadBalancerRegistry;
import io.grpc.Status;

/**
 * The pick-first balancer that keeps a subchannel per address (grpc's leaf pick-first). grpc-core's own is
 * package-private, so this one hands each call on to the one the default registry makes for "pick_first".
 * PickerHandler's kind 0 asks it to connect (IndexedRunnable kind 6) on the helper's synchronization context.
 */
public final class PickFirstLeafBalancer extends LoadBalancer {
    public final LoadBalancer.Helper helper;
    private final LoadBalancer delegate;

    public PickFirstLeafBalancer(LoadBalancer.Helper helper) {
        this.helper = helper;
        this.delegate = LoadBalancerRegistry.getDefaultRegistry().getProvider("pick_first").newLoadBalancer(helper);
    }

    @Override
    public final Status acceptResolvedAddresses(LoadBalancer.ResolvedAddresses resolvedAddresses) {
        return delegate.acceptResolvedAddresses(resolvedAddresses);
    }

    @Override
    public final void handleNameResolutionError(Status error) {
        delegate.handleNameResolutionError(error);
    }

    @Override
    public final void requestConnection() {
        delegate.requestConnection();
    }

    @Override
    public final void shutdown() {
        delegate.shutdown();
    }
}
