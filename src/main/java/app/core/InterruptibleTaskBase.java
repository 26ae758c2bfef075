package app.core;

/** A task run once for a future: runs unless the future is done, and hands it the result or the failure. */
public abstract class InterruptibleTaskBase implements Runnable {
    @Override
    public final void run() {
        if (isDone()) {
            return;
        }
        Object result;
        try {
            result = runTask();
        } catch (Throwable error) {
            onFailure(error);
            return;
        }
        onSuccess(result);
    }

    public abstract boolean isDone();

    public abstract Object runTask() throws Exception;

    public abstract void onSuccess(Object result);

    public abstract void onFailure(Throwable error);

    public abstract String describe();

    @Override
    public String toString() {
        return describe();
    }
}
