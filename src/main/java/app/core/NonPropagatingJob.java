package app.core;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * {@link JobImpl} that is never cancelled by a failing child.
 */
public final class NonPropagatingJob extends JobImpl {
    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    public NonPropagatingJob(Job job) {
        super(job);
    }
}
