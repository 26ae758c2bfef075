// Stand-in for the Mobile Ads SDK's utilities object (absent from the served play-services-ads 25.5.0; the ads SDK
// is not rebuilt): AdsGlobalState.utilities holds one.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class b {
    /** The utilities' logger (TaskCallable kind 8 reads it). */
    public static app.core.UtilLog l = new app.core.UtilLog();

    /** The SDK's handling of an address (TaskCallable kind 8); the stand-in hands it back as given. */
    public static Uri l(Uri uri) {
        return uri;
    }

    /** Opens the page at uri in the app that views it (DialogClickListener's help link). */
    public static void q(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
