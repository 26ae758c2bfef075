/*
 * Captures the arguments of one SessionTask.submit call so it can run later on any executor. run
 * passes them unchanged, with null as the final argument.
 */
package app.core;

public final class DeferredCallRunnable implements Runnable {
    public final boolean force;
    public final long delayMillis;
    public final CacheRecord second;
    public final CacheRecord first;
    public final SessionTask owner;

    public DeferredCallRunnable(SessionTask owner, CacheRecord first, CacheRecord second, long delayMillis, boolean force) {
        this.first = first;
        this.second = second;
        this.delayMillis = delayMillis;
        this.force = force;
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.submit(this.first, this.second, this.delayMillis, this.force, null);
    }
}
