// Stand-in for the Mobile Ads SDK's global objects (the ads SDK is not rebuilt): its utilities, and an error
// reporter that writes each reported error to Logcat.
package app.core;

import android.util.Log;

public final class AdsGlobalState {
    public static final AdsGlobalState instance = new AdsGlobalState();
    /** The same object under TaskCallable's name for it. */
    public static final AdsGlobalState INSTANCE = instance;

    public final com.google.android.gms.ads.internal.util.b utilities = new com.google.android.gms.ads.internal.util.b();
    /** The utilities under TaskCallable's name for them. */
    public final com.google.android.gms.ads.internal.util.b utils = utilities;
    public final ErrorReporter errorReporter = new ErrorReporter();

    private AdsGlobalState() {
    }

    public static final class ErrorReporter {
        /** Reports an error caught in the ads code under the place it was caught. */
        public void zzv(Throwable error, String where) {
            Log.w("Ads", where, error);
        }
    }
}
