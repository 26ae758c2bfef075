// Part of the Firebase Crashlytics stand-in (LogSink): the log, custom keys and recorded exceptions.
package app.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LogCore {
    private static final String TAG = "Crashlytics";

    public final LogWorkers workers = new LogWorkers();
    /**
     * Kept in memory without bound, unlike Crashlytics, which caps its log and sends it with crash
     * reports.
     */
    private final List<String> lines = new ArrayList<>();
    private final Map<String, String> keys = new LinkedHashMap<>();
    private final List<Throwable> nonFatals = new ArrayList<>();

    public synchronized void log(String message) {
        lines.add(message);
        Log.i(TAG, message);
    }

    public synchronized void setKey(String key, String value) {
        keys.put(key, value);
    }

    public synchronized void record(Throwable throwable) {
        nonFatals.add(throwable);
        Log.w(TAG, "Non-fatal", throwable);
    }
}
