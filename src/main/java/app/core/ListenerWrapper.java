package app.core;

import io.grpc.NameResolver;
import io.grpc.Status;

/**
 * The listener DelegatingNameResolver hands its delegate. Each result and error goes on to the
 * listener it was started with; an error, or a result that listener refuses, schedules a refresh
 * after the backoff's next delay, and an accepted result resets the backoff.
 */
public final class ListenerWrapper extends ResolverListener {
    public final NameResolver.Listener2 listener;

    public ListenerWrapper(DelegatingNameResolver resolver, NameResolver.Listener2 listener) {
        super(resolver);
        this.listener = listener;
    }

    @Override
    public final void onResult(NameResolver.ResolutionResult result) {
        Status status = this.listener.onResult2(result);
        if (status.isOk()) {
            this.resolver.resolverState.timeServiceResource.execute(new ResolverTask(this.resolver.resolverState, 12));
        } else {
            scheduleRetry();
        }
    }

    @Override
    public final void onError(Status error) {
        this.listener.onError(error);
        scheduleRetry();
    }

    private void scheduleRetry() {
        this.resolver.resolverState.timeServiceResource.execute(new DispatchRunnable4(this, 13));
    }
}
