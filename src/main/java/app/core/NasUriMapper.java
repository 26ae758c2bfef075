/*
 * Maps a string to the stored Uri, appending the string as parameter nas through UriUtils when it
 * is non-empty; null or empty input returns the stored Uri itself.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzfuc;

public final class NasUriMapper implements zzfuc {
    public final Uri uri;

    public NasUriMapper(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        Uri uri = this.uri;
        if (!TextUtils.isEmpty(str)) {
            uri = UriUtils.appendParameter(uri, "nas", str);
        }
        return uri;
    }
}
