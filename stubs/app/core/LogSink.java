// Stand-in for Firebase Crashlytics (firebase-crashlytics is not served), the component ApiLogger looks up:
// keeps the log, custom keys and non-fatal exceptions in this process and writes each to Logcat.
package app.core;

public final class LogSink {
    public final LogCore core = new LogCore();

    public void log(String message) {
        core.log(message);
    }

    public void setKey(String key, String value) {
        core.workers.queue.submit(new CoreTask(core, key, value, 5));
    }

    public void setIntKey(int value, String key) {
        setKey(key, String.valueOf(value));
    }
}
