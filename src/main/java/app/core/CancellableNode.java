package app.core;

/**
 * A completion handler installed on a job; job() is the job it is installed on.
 */
public abstract class CancellableNode {
    public JobCore job;

    public final JobCore job() {
        return job;
    }

    public abstract boolean isActive();

    public abstract void invoke(Throwable cause);
}
