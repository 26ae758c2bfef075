// Part of the Firebase Crashlytics stand-in (LogSink): the worker queue its core's writes go through.
package app.core;

public final class LogWorkers {
    public final TaskQueue queue = new TaskQueue();
}
