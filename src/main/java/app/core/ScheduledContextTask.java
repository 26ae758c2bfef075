package app.core;

import io.grpc.SynchronizationContext;

/**
 * A Runnable that hands its task to a {@link SynchronizationContext} when run; the delay is only
 * reported by {@link #toString()}.
 */
public final class ScheduledContextTask implements Runnable {
    public final SynchronizationContext executor;
    public final Runnable task;
    public final Runnable description;
    public final long delayMillis;

    public ScheduledContextTask(SynchronizationContext executor, Runnable task, Runnable description, long delayMillis) {
        this.executor = executor;
        this.task = task;
        this.description = description;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        this.executor.execute(this.task);
    }

    @Override
    public String toString() {
        String desc = this.description.toString();
        StringBuilder sb = new StringBuilder(desc);
        sb.append("(scheduled in SynchronizationContext with delay of ");
        return StringFormatter.finish(this.delayMillis, ")", sb);
    }
}
