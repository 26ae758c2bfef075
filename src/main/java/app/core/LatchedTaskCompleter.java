/*
 * Serves two unrelated callbacks with the same four fields, and each callback casts them to
 * different types. As an ErrorCallback it completes a TaskCompletionSource; as a track-info
 * factory it forwards to DefaultTrackSelector. An instance therefore works only through the
 * interface whose types it was built with, and the other interface throws ClassCastException.
 */
package app.core;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class LatchedTaskCompleter implements DefaultTrackSelector.TrackInfo.Factory, ErrorCallback {
    public final Object completionSource;
    public final boolean waitForLatch;
    public final Object pendingTask;
    public final Object result;

    public LatchedTaskCompleter(boolean waitForLatch, Object pendingTask, Object completionSource, Object result) {
        this.waitForLatch = waitForLatch;
        this.pendingTask = pendingTask;
        this.completionSource = completionSource;
        this.result = result;
    }

    @Override
    public void onComplete(Exception exc) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.completionSource;
        // An exception fails the task at once, with no wait and no result.
        if (exc != null) {
            taskCompletionSource.trySetException(exc);
        } else if (this.waitForLatch) {
            // Only the DispatchRunnable on the new thread holds this latch, so only that runnable
            // can end the wait early.
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new DispatchRunnable(21, (PendingTask) this.pendingTask, latch)).start();
            ExecutorService backgroundExecutor = TaskUtils.executor;
            // Waits up to two seconds, ignoring interrupts, and restores the interrupt flag afterwards.
            boolean interrupted = false;
            try {
                long remainingNanos = TimeUnit.SECONDS.toNanos(2L);
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        // Each retry waits only for the time left before the fixed deadline, so
                        // repeated interrupts do not lengthen the total wait.
                        remainingNanos = deadline - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            // The result is set whether the latch was released or the wait timed out.
            taskCompletionSource.trySetResult((DownloadResult) this.result);
        } else {
            taskCompletionSource.trySetResult((DownloadResult) this.result);
        }
    }

    @Override
    public List create(int rendererIndex, TrackGroup group, int[] support) {
        // Here pendingTask must be the selector, completionSource its Parameters, and result an
        // int array.
        return DefaultTrackSelector.a((DefaultTrackSelector) this.pendingTask, (DefaultTrackSelector.Parameters) this.completionSource, this.waitForLatch, (int[]) this.result, rendererIndex, group, support);
    }
}
