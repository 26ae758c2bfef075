package app.core;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the shared background thread pool.
 */
public final class ApiCallback implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(runnable);
    }
}
