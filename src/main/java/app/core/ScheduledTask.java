package app.core;

/** A task handed to a Scheduler2. */
public interface ScheduledTask extends Runnable {
}
