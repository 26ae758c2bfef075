package app.core;

import android.util.Log;

// Reports a failed requirement (a value required to be there is missing) before its caller throws.
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        Log.e("ErrorReporter", message);
    }
}
