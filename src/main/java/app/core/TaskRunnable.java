/*
 * Runs a subclass's execute and routes any thrown Exception to an optional completion source
 * rather than out of run.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {
    public final TaskCompletionSource completionSource;

    public abstract void execute();

    public TaskRunnable() {
        // Without a source, exceptions from execute are dropped.
        this.completionSource = null;
    }

    public TaskRunnable(TaskCompletionSource tCS) {
        this.completionSource = tCS;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            TaskCompletionSource tCS = this.completionSource;
            if (tCS != null) {
                tCS.trySetException(e);
            }
        }
    }
}
