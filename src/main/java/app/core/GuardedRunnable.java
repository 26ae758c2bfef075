/*
 * Runs a task and reports its outcome to the TaskResult held in the owner's future field, with the
 * mode choosing how a failure propagates.
 */
package app.core;

public final class GuardedRunnable implements Runnable {
    public final int mode;
    public final Runnable task;
    public final ResultHolder owner;

    public GuardedRunnable(Runnable runnable, ResultHolder resultHolder, int i) {
        this.mode = i;
        this.task = runnable;
        this.owner = resultHolder;
    }

    @Override
    public final void run() {
        // Mode 0 records a failure and rethrows it. Mode 1 records a failure and swallows it, and
        // never records success. Any other mode records a failure or, on success, a null result.
        switch (mode) {
            case 0: {
                Runnable runnable = this.task;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((TaskResult) this.owner.future).setFailure(e);
                    // Rethrowing lets the thread running this task see the exception after the
                    // result has been marked failed.
                    throw e;
                }
            }
            case 1: {
                Runnable runnable2 = this.task;
                try {
                    runnable2.run();
                } catch (Exception e2) {
                    ((TaskResult) this.owner.future).setFailure(e2);
                }
                return;
            }
            default: {
                Runnable runnable3 = this.task;
                QueueOwner queueOwner = (TaskResult) this.owner.future;
                try {
                    runnable3.run();
                    queueOwner.setResult(null);
                } catch (Exception e3) {
                    queueOwner.setFailure(e3);
                }
                return;
            }
        }
    }
}
