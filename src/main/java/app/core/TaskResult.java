package app.core;

/** The future a scheduled task completes through GuardedRunnable: its result, or the failure the task threw. */
public final class TaskResult extends QueueOwner {
}
