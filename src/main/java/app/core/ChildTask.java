package app.core;

/**
 * A child job, cancelled when its parent job is.
 */
public interface ChildTask {
    void parentCancelled(JobCore parentJob);
}
