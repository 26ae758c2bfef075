package app.core;

import java.util.concurrent.Callable;

/**
 * Kind 0 hands a callable to a TaskScheduler's executor; kind 1 stands in CallableTaskLibraryKinds, out of the build.
 */
public final class CallableTask implements Callable {
    public final int kind;
    public final Object argument;
    public final Object list;
    public final Object owner;

    public CallableTask(Object owner, Object list, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        // Kind 0 hands the callable to the scheduler's executor and returns the submit result
        // without waiting for it.
        switch (this.kind) {
            case 0:
                TaskScheduler scheduler = (TaskScheduler) this.owner;
                TaskHandle completion = (TaskHandle) this.argument;
                Callable callable = (Callable) this.list;
                return scheduler.executor.submit(new MultiTask(26, callable, completion));
            default:
                // Kind 1 is WorkManager Processor's callable over its private database (CallableTaskLibraryKinds); the
                // app creates none.
                throw new IllegalArgumentException("CallableTask kind " + this.kind);
        }
    }
}
