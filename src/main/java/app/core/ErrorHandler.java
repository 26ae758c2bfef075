package app.core;

import android.os.Handler;
import android.os.Looper;

/** A WorkerExecutor's worker thread fails loudly: its uncaught error is rethrown on the main thread. */
public final class ErrorHandler implements Thread.UncaughtExceptionHandler {
    public final WorkerExecutor owner;

    public ErrorHandler(WorkerExecutor owner) {
        this.owner = owner;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            throw new RuntimeException("Internal error in " + thread.getName(), error);
        });
    }
}
