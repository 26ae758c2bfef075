package app.core;

import com.google.android.gms.internal.ads.zzfvc;

/**
 * The ads SDK's shared log target; unset here, as the ads SDK is not rebuilt.
 */
public final class LogTags {
    public static zzfvc TAG;
}
