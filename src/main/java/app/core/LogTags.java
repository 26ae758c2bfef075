package app.core;

import com.google.android.gms.internal.ads.zzfvc;

/**
 * The ads SDK's shared log target; unset here, as the ads SDK is not rebuilt.
 */
public final class LogTags {
    public static zzfvc TAG;

    /** The ads SDK's warning line (IntentLauncher, TaggedHolder): Android's log under the SDK's "Ads" tag. */
    public static void warn(String message) {
        android.util.Log.w("Ads", message);
    }
}
