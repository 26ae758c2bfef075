/*
 * Lifecycle observer that cancels the held coroutine Job each time onResume is delivered to it.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleOwner;

public final class CancelJobOnDispose implements LifecycleObserver2 {
    public final Job job;
    public final Lifecycle scope;

    public CancelJobOnDispose(Lifecycle lifecycleOwner2, Job job) {
        this.scope = lifecycleOwner2;
        this.job = job;
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleSource) {
        // A null cause cancels the job with a default cancellation exception.
        this.job.cancel(null);
    }
}
