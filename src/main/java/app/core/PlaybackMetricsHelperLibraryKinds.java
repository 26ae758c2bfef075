package app.core;

import android.content.pm.PackageManager;

import com.google.ads.interactivemedia.v3.internal.zzgp;
import com.google.ads.interactivemedia.v3.internal.zzkz;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

/**
 * PlaybackMetricsHelper's two checksum requests, kept here verbatim: they take IMA's checksum callbacks under
 * their shrunk names. In the served interactivemedia 3.40.0, zzgp is a package-private SecureSignalsInitializeCallback
 * and zzkz a zzlp subclass, neither a PackageManager.OnChecksumsReadyListener. This file stays out of the build, and
 * nothing in the app calls these methods.
 */
final class PlaybackMetricsHelperLibraryKinds {
    public static void requestChecksumsWithGp(PackageManager packageManager, String packageName, ArrayList optimizedParty, zzgp callback) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // false leaves split APKs out, and 8 is the required checksum type mask. Throws
        // NameNotFoundException for an unknown package.
        packageManager.requestChecksums(packageName, false, 8, optimizedParty, callback);
    }

    public static void requestChecksumsWithKz(PackageManager packageManager, String packageName, ArrayList optimizedParty, zzkz callback) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName, false, 8, optimizedParty, callback);
    }
}
