package app.core;

import java.util.HashMap;
import java.util.Objects;

public final class WorkTimer {
    public final TimerScheduler scheduler;
    public final HashMap timers;
    public final HashMap listeners;
    /**
     * Guards both timers and listeners, so the two maps are changed together.
     */
    public final Object lock;

    static {
        WorkLogger.tag("WorkTimer");
    }

    public WorkTimer(TimerScheduler scheduler) {
        this.scheduler = scheduler;
        this.timers = new HashMap();
        this.listeners = new HashMap();
        this.lock = new Object();
    }

    /**
     * If workSpecId has no timer, the listener for that id stays registered.
     */
    public final void stopTimer(WorkSpecId workSpecId) {
        synchronized (this.lock) {
            if (((TimeoutHandler) this.timers.remove(workSpecId)) != null) {
                WorkLogger logger = WorkLogger.get();
                Objects.toString(workSpecId);
                logger.getClass();
                this.listeners.remove(workSpecId);
            }
        }
    }
}
