package app.core;

/**
 * A task queued on a name resolver's synchronization context. Kind 3 refreshes the resolver (the
 * retry after a backoff delay); kind 12 resets the backoff: a retry still waiting is cancelled and
 * the next failure starts the delay sequence again.
 */
public final class ResolverTask implements Runnable {
    public final Object target;
    public final int kind;

    public ResolverTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                ((DelegatingNameResolver) this.target).refresh();
                return;
            case 12:
                DnsResolutionBackoff backoff = (DnsResolutionBackoff) this.target;
                if (backoff.activeTask != null && backoff.activeTask.isPending()) {
                    backoff.activeTask.cancel();
                }
                backoff.timeProvider = null;
                return;
        }
    }
}
