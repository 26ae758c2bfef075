package app.core;

/** The queue a TimeWindow's backoff runs its delayed work on (TimeWindow.clock, WorkerExecutor's owner). */
public class WindowClock {
}
