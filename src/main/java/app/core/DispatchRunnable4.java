/*
 * Wraps one deferred action as a Runnable. kind selects what run does to target: clearing an
 * IndexTracker's pending index, firing a callback, applying an update, invalidating a PlayerView,
 * flushing, handing work to a resolver, or quitting a HandlerThread safely.
 */
package app.core;

import android.os.HandlerThread;

import androidx.media3.ui.PlayerView;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        // target is cast to the type that the kind expects, so a mismatched pair throws
        // ClassCastException only when run executes.
        switch (this.kind) {
            case 1:
                ((IndexTracker) obj).pendingIndex = -1;
                return;
            case 2:
                ((ScheduledCallback) obj).fire();
                return;
            case 6:
                ((DeferredUpdate) obj).apply();
                return;
            case 9:
                ((PlayerView) obj).invalidate();
                return;
            case 12:
                ((PendingFlush) obj).flush();
                return;
            case 13:
                DelegatingNameResolver delegatingNameResolver = ((ResolverListener) obj).resolver;
                // The resolver work does not run on this thread; a ResolverTask of kind 3 is
                // handed to the resolver's state executor.
                delegatingNameResolver.resolverState.execute(new ResolverTask(delegatingNameResolver, 3));
                return;
            case 14:
                PendingTask.execute((PendingTask) obj);
                return;
            case 21:
                ((HandlerThread) obj).quitSafely();
                return;
            // Kinds 0, 3-5, 7, 8, 10, 11, 15-20, 22-24 and the default (library bodies over private members, or
            // Firestore, Crashlytics and media3-transformer code, not served) stand in DispatchRunnable4LibraryKinds.
            default:
                throw new IllegalArgumentException("DispatchRunnable4 kind " + this.kind);
        }
    }
}
