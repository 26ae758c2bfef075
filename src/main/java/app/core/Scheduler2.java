/*
 * Schedules a ScheduledTask and returns the ScheduledFuture that tracks it.
 */
package app.core;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler2 {
    ScheduledFuture schedule(ScheduledTask task);
}
