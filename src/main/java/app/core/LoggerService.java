package app.core;

import android.util.Log;

/**
 * The analytics log, with a channel per level (QueueWorkerThread logs warnings and errors).
 */
public class LoggerService {
    public final Channel warnings = new Channel(Log.WARN);
    public final Channel errors = new Channel(Log.ERROR);

    /** Writes to Logcat at its level. */
    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWithData(Object data, String message) {
            Log.println(priority, "FA", message + ": " + data);
        }
    }
}
