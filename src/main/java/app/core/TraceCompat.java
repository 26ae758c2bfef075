/*
 * Static wrappers over android.os.Trace async sections and its enabled check, taking the cookie
 * before the name, the reverse of the platform's order.
 */
package app.core;

public abstract class TraceCompat {
    public static void beginAsyncSection(int cookie, String str) {
        android.os.Trace.beginAsyncSection(str, cookie);
    }

    public static void endAsyncSection(int cookie, String str) {
        android.os.Trace.endAsyncSection(str, cookie);
    }

    public static boolean isEnabled() {
        return android.os.Trace.isEnabled();
    }
}
