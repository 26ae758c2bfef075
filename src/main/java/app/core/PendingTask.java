package app.core;

/** A task queued on a TaskQueue that has not started yet (MainThreadPoster's drain finds none it can run). */
public class PendingTask {

    /** The task's work; the base has none. */
    public void run() {
    }

    /** Runs the task (DispatchRunnable4 kind 14). */
    public static void execute(PendingTask task) {
        task.run();
    }
}
