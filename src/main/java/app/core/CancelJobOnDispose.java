package app.core;

public final class CancelJobOnDispose implements LifecycleObserver2 {
    public final CancellableJob job;
    public final LifecycleOwner2 scope;

    public CancelJobOnDispose(LifecycleOwner2 lifecycleOwner2, CancellableJob job) {
        this.scope = lifecycleOwner2;
        this.job = job;
    }

    /**
     * Cancels the job with no cause each time the lifecycle resumes.
     */
    @Override
    public final void onResume(LifecycleSource lifecycleSource) {
        this.job.cancel(null);
    }
}
