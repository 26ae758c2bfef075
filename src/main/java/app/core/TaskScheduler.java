package app.core;

import java.util.concurrent.ExecutorService;

/** A queue of work on one executor; CallableTask kind 0 submits its callable to it. */
public final class TaskScheduler {
    public final ExecutorService executor;

    public TaskScheduler(ExecutorService executor) {
        this.executor = executor;
    }
}
