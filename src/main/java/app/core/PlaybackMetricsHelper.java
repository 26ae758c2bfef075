package app.core;

import android.content.pm.PackageManager;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;

import com.google.ads.interactivemedia.v3.internal.zzgp;
import com.google.ads.interactivemedia.v3.internal.zzkz;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

/**
 * These calls need API level 31 or higher; callers must check the SDK version first.
 */
public abstract class PlaybackMetricsHelper {
    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.5.0-beta01");
    }

    public static void ensureLogSessionNone() {
        LogSessionId id = LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static void requestChecksumsWithGp(PackageManager packageManager, String packageName, ArrayList optimizedParty, zzgp callback) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // false leaves split APKs out, and 8 is the required checksum type mask. Throws
        // NameNotFoundException for an unknown package.
        packageManager.requestChecksums(packageName, false, 8, optimizedParty, callback);
    }

    public static void requestChecksumsWithKz(PackageManager packageManager, String packageName, ArrayList optimizedParty, zzkz callback) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName, false, 8, optimizedParty, callback);
    }
}
