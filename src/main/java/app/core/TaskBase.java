package app.core;

/** A task run on an executor: run() goes straight to runInContext(). */
public abstract class TaskBase implements Runnable {
    public final Object executor;
    public final int kind;

    public TaskBase(Object executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    public abstract void runInContext();

    @Override
    public final void run() {
        runInContext();
    }
}
