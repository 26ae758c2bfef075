/*
 * Blocks the calling thread until a Play services Task finishes, waiting at most 3 seconds on the
 * main thread and 4 seconds elsewhere, then turns the outcome into a return or an exception.
 * Continuations run on one shared single-thread executor, built once when the class loads.
 */
package app.core;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskUtils {
    public static final ExecutorService executor;

    static {
        AtomicLong atomicLong = new AtomicLong(1L);
        CountingThreadFactory threadFactory = new CountingThreadFactory(atomicLong);
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        // One thread and an unbounded queue run continuations one at a time, in order; the
        // unconfigurable wrapper hides the pool's setters, and the discard policy matters only
        // once the pool rejects work after shutdown.
        ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory, discardPolicy));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(unconfigurableExecutorService), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        executor = unconfigurableExecutorService;
    }

    public static void awaitTask(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // The continuation runs on the executor thread, so it can complete while the caller waits,
        // even on the main thread.
        task.continueWith(executor, new TaskAdapter(countDownLatch, 19));
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // A timed-out await returns false without throwing; the checks below read the task's
            // state instead.
            countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
        }
        if (task.isSuccessful()) {
            task.getResult();
            return;
        }
        // The checks run in order: a cancelled task gives CancellationException, a task still
        // running gives TimeoutException, and any other failure is wrapped in
        // IllegalStateException.
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        if (!task.isComplete()) {
            throw new TimeoutException();
        }
        throw new IllegalStateException(task.getException());
    }
}
