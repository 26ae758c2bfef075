package app.core;

import io.grpc.SynchronizationContext;
import io.grpc.internal.BackoffPolicy;
import io.grpc.internal.ExponentialBackoffPolicy;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Schedules DNS re-resolution attempts with backoff delays.
 */
public final class DnsResolutionBackoff {
    public static final Logger logger = Logger.getLogger(DnsResolutionBackoff.class.getName());

    public final ScheduledExecutorService backoffPolicyProvider;
    public final SynchronizationContext timeServiceResource;
    private final BackoffPolicy.Provider policyProvider;

    public BackoffPolicy timeProvider;
    public SynchronizationContext.ScheduledHandle activeTask;

    public DnsResolutionBackoff(BackoffPolicy.Provider deserializerFactory, ScheduledExecutorService stopwatchSupplier, SynchronizationContext timeService) {
        this.policyProvider = deserializerFactory;
        this.backoffPolicyProvider = stopwatchSupplier;
        this.timeServiceResource = timeService;
    }

    /**
     * Schedules the next resolution attempt after the policy's next delay, unless an earlier
     * attempt is still waiting to run.
     */
    public final void scheduleBackoff(Runnable pr) {
        // Runs before timeProvider and activeTask are read or replaced below; neither field is
        // guarded by a lock.
        timeServiceResource.throwIfNotInThisSynchronizationContext();
        // The sequence is created on first use and then kept, so each later call takes the next
        // delay from the same sequence.
        if (timeProvider == null) {
            timeProvider = policyProvider.get();
        }
        // A task counts as pending only while it is neither cancelled nor started; once either
        // happens, a new attempt may be scheduled.
        boolean isPending = activeTask != null
                && activeTask.isPending();
        if (!isPending) {
            long fetchDnsResultsTimeNanos = timeProvider.nextBackoffNanos();
            ScheduledExecutorService timer = backoffPolicyProvider;
            this.activeTask = timeServiceResource.schedule(pr, fetchDnsResultsTimeNanos, TimeUnit.NANOSECONDS, timer);
            logger.log(Level.FINE, "Scheduling DNS resolution backoff for {0}ns", fetchDnsResultsTimeNanos);
        }
    }

    /** Schedules the task after the next delay, as scheduleBackoff does (DispatchRunnable4 kind 13's name for it). */
    public final void execute(Runnable task) {
        scheduleBackoff(task);
    }
}
