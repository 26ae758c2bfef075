/*
 * Abstract base that holds an Executor supplied by its subclass. It also exposes shared statics:
 * the Play services main-thread executor, a DefaultHandler built with 1, and a static ApiCallback
 * instance.
 */
package app.core;

import android.os.AsyncTask;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public abstract class ExecutorHolder {
    public static final Executor MAIN_EXECUTOR = TaskExecutors.MAIN_THREAD;
    public static final DefaultHandler DEFAULT_HANDLER = new DefaultHandler(1);
    public static final ApiCallback WORKER_POOL;
    public final Executor executor;

    static {
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        WORKER_POOL = new ApiCallback();
    }

    protected ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
