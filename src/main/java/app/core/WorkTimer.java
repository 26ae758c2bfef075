/*
 * Keeps per-work timers and listeners in two maps keyed by the work id. stopTimer removes an id
 * from both while holding the lock.
 */
package app.core;

import java.util.HashMap;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.RunnableScheduler;
import androidx.work.Logger;
import java.util.Objects;

public final class WorkTimer {
    public final RunnableScheduler scheduler;
    public final HashMap timers;
    public final HashMap listeners;
    public final Object lock;

    static {
        Logger.tagWithPrefix("WorkTimer");
    }

    public WorkTimer(RunnableScheduler scheduler) {
        this.scheduler = scheduler;
        this.timers = new HashMap();
        this.listeners = new HashMap();
        this.lock = new Object();
    }

    public final void stopTimer(WorkGenerationalId workSpecId) {
        synchronized (this.lock) {
            // The listener is dropped only when a timer for the id existed; an unknown id leaves
            // both maps unchanged.
            if (((Runnable) this.timers.remove(workSpecId)) != null) {
                Logger logger = Logger.get();
                Objects.toString(workSpecId);
                logger.getClass();
                this.listeners.remove(workSpecId);
            }
        }
    }
}
