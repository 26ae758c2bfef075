package app.core;

import android.util.Log;

/** Warnings Compose's unit conversions log. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void warn(String message) {
        Log.w("Compose", message);
    }
}
