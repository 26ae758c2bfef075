package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/* Summary: Shutdown-hook body for the TaskUtils executor: shuts it down and waits briefly, forcing it if needed. */
public final class ExecutorShutdownTask implements Runnable {
    public final ExecutorService executor;

    public ExecutorShutdownTask(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            this.executor.shutdown();
            if (!this.executor.awaitTermination(2L, TimeUnit.SECONDS)) {
                this.executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            this.executor.shutdownNow();
        }
    }
}
