// Part of the Firebase Crashlytics stand-in (LogSink): one write queued on the core's worker queue. Kind 5 sets a
// custom key; built with a throwable, it records a non-fatal exception.
package app.core;

public final class CoreTask implements Runnable {
    public final LogCore core;
    public final String key;
    public final String value;
    public final Throwable throwable;
    public final int kind;

    public CoreTask(LogCore core, String key, String value, int kind) {
        this.core = core;
        this.key = key;
        this.value = value;
        this.throwable = null;
        this.kind = kind;
    }

    public CoreTask(LogCore core, Throwable throwable) {
        this.core = core;
        this.key = null;
        this.value = null;
        this.throwable = throwable;
        this.kind = -1;
    }

    @Override
    public void run() {
        if (kind == 5) {
            core.setKey(key, value);
        } else {
            core.record(throwable);
        }
    }
}
