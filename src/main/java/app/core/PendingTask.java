package app.core;

/** A task queued on a TaskQueue that has not started yet (MainThreadPoster's drain finds none it can run). */
public class PendingTask {
}
