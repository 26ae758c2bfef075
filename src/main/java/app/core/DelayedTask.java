package app.core;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Timed entry that, when due, completes the continuation with its task context.
 */
public final class DelayedTask extends TimedTask {
    public final TaskContext realEntry;
    public final CancellableContinuation action;

    public DelayedTask(TaskContext task, long wakeTime, CancellableContinuation action) {
        super(wakeTime);
        this.realEntry = task;
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.complete(this.realEntry);
    }

    @Override
    public final String toString() {
        // Appends the action so a log line names what will run.
        return super.toString() + this.action;
    }
}
