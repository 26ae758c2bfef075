package app.core;

import com.google.ads.interactivemedia.v3.internal.zzadf;
import com.google.android.gms.internal.ads.zzdo;
import com.google.android.gms.internal.ads.zzgww;
import com.google.android.gms.internal.atv_ads_framework.zzcv;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzlk;
import com.google.android.gms.internal.pal.zzach;
import com.google.android.recaptcha.internal.zzln;

import java.util.List;

/**
 * ComposeUtils' library helpers, kept here verbatim so that the rest of ComposeUtils builds: they call members
 * internal to Play services' ads, IMA, PAL, ATV ads, measurement and reCAPTCHA artifacts (zzln, zzadf, zzach, zzbl,
 * zzdo, zzcv, zzgww, zzlk). No compiled file calls them; this file stays in
 * left-out.txt.
 */
final class ComposeUtilsLibraryKinds {

    public static int recaptchaSizeSum(int value, int first, int second) {
        return zzln.zzA(value) + first + second;
    }

    public static int imaSizeSum(int value, int first, int second) {
        return zzadf.zzz(value) + first + second;
    }

    public static int palSizeSumOfThree(int value, int first, int second, int third) {
        return zzach.zzA(value) + first + second + third;
    }

    /**
     * The validation call runs before the lookup. An index outside args throws.
     */
    public static Object invokeEnumValidated(zzbl command, int count, List args, int index) {
        zzh.zzh(command.name(), count, args);
        return args.get(index);
    }

    public static void logWithNumber(int number, String message, String tag) {
        zzdo.zzf(tag, new StringBuilder(message).append(number).toString());
    }

    /**
     * A null value is appended as the text "null".
     */
    public static void logConcat(String value, String prefix, String tag) {
        zzdo.zzf(tag, prefix.concat(String.valueOf(value)));
    }

    public static int palSizeSum(int value, int first, int second) {
        return zzach.zzA(value) + first + second;
    }

    public static int atvSizeSumOfThree(int value, int first, int second, int third) {
        return zzcv.zzx(value) + first + second + third;
    }

    public static int computeBoolSize(int value, int first, int second) {
        return zzcv.zzx(value) + first + second;
    }

    public static int adsSizeSum(int value, int first, int second) {
        return zzgww.zzD(value) + first + second;
    }

    public static int measurementSizeSum(int value, int first, int second) {
        return zzlk.zzz(value) + first + second;
    }
}
