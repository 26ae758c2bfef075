package app.core;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Semaphore;

import kotlin.jvm.functions.Function0;

/**
 * One Runnable serving many callbacks: kind picks the action and target and argument are cast per
 * case, so a mismatched pair fails with ClassCastException only when run.
 */
public final class DispatchRunnable implements Runnable {
    public final Object argument;
    public final Object target;
    public final int kind;

    /** The action of the (kind, action) form; null in the other. */
    public final Function0 action;

    public DispatchRunnable(int type, Object target, Object argument) {
        this.kind = type;
        this.target = target;
        this.argument = argument;
        this.action = null;
    }

    /** The form a view's executor posts (ViewCallback2): run() invokes the action, whatever the kind. */
    public DispatchRunnable(int type, Function0 action) {
        this.kind = type;
        this.target = null;
        this.argument = null;
        this.action = action;
    }

    @Override
    public final void run() {
        if (this.action != null) {
            this.action.invoke();
            return;
        }
        switch (this.kind) {
            case 1 -> {
                TimeWindow window = (TimeWindow) this.target;
                // Timestamp is taken before the job runs, so lastTick marks its start even if the
                // job throws.
                window.lastTick = new Date().getTime();
                ((Job) this.argument).run();
            }
            case 19 -> {
                ListenerRegistry registry = (ListenerRegistry)this.target;
                Event event = (Event)this.argument;
                // Listeners run on this thread while registry.lock is held.
                synchronized (registry.lock) {
                    for (RegistryListener listener : (ArrayList<RegistryListener>)registry.listeners) {
                        listener.dispatch(event, false);
                    }
                }
            }
            case 26 -> {
                // The semaphore is released only after the argument has run.
                PermitGuard semaphoreRunnable = (PermitGuard)this.target;
                semaphoreRunnable.getClass();
                try {
                    ((Runnable)this.argument).run();
                } finally {
                    ((Semaphore)semaphoreRunnable.semaphore).release();
                }
            }
            case 27 -> ((SyncGate)((Holder)this.target).gate).enqueue((Message)this.argument, 3);
            case 28 -> {
                Runnable task = (Runnable)this.target;
                Releasable count = (Releasable)this.argument;
                // Release is in finally, so the count drops even when the task throws.
                try {
                    task.run();
                } finally {
                    count.release();
                }
            }
            // Kinds 3, 4, 12 and 22 run the libraries' private lambdas through the public calls that are their
            // whole bodies (the originals stay in DispatchRunnableLibraryKinds): kotlinx-coroutines-android
            // HandlerContext's delayed resume, transport-runtime JobInfoSchedulerService's job end,
            // media3 EventDispatcher's per-listener event and ResourcesCompat.FontCallback's retrieved font.
            case 3 -> ((kotlinx.coroutines.CancellableContinuation) this.target).resumeUndispatched(
                    (kotlinx.coroutines.android.HandlerContext) this.argument, kotlin.Unit.INSTANCE);
            case 4 -> ((com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService) this.target)
                    .jobFinished((android.app.job.JobParameters) this.argument, false);
            case 12 -> ((androidx.media3.common.util.Consumer) this.target).accept(this.argument);
            case 22 -> ((androidx.core.content.res.ResourcesCompat.FontCallback) this.target)
                    .onFontRetrieved((android.graphics.Typeface) this.argument);
            // Kinds 0, 2, 5-11, 13-18, 20, 21 and 23-25 stand in DispatchRunnableLibraryKinds.
            case 0, 2, 5, 6, 7, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18, 20, 21, 23, 24, 25 ->
                    throw new IllegalArgumentException("DispatchRunnable kind " + this.kind);
            // The default, media3 Util.transformFutureAsync's private lambda$transformFutureAsync$1 (its original line
            // stays in DispatchRunnableLibraryKinds), is these public calls: a cancelled output future cancels the input.
            default -> {
                if (((com.google.common.util.concurrent.SettableFuture) this.target).isCancelled()) {
                    ((com.google.common.util.concurrent.ListenableFuture) this.argument).cancel(false);
                }
            }
        }
    }
}
