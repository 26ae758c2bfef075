package app.core;

import app.core.td0;

/**
 * {@link CompletableJobBase} that is never cancelled by a failing child.
 */
public final class NonPropagatingJob extends CompletableJobBase {
    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    public NonPropagatingJob(td0 job) {
        super(job);
    }
}
