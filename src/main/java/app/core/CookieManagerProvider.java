/*
 * Supplies the WebView CookieManager, returning null for root or system uids or when obtaining it
 * throws. Failures are reported to the shared ads error reporter under a fixed label.
 */
package app.core;

import android.webkit.CookieManager;

import com.google.android.gms.internal.ads.zzfvc;

public abstract class CookieManagerProvider extends BaseWebView {
    public final CookieManager getCookieManager() {
        boolean z;
        AdsGlobalState state = AdsGlobalState.instance;
        com.google.android.gms.ads.internal.util.b util = state.utilities;
        int myUid = android.os.Process.myUid();
        if (myUid == 0 || myUid == 1000) {
            z = true;
        } else {
            z = false;
        }
        // Root and system processes get no cookie manager.
        if (z) {
            return null;
        } else {
            try {
                return CookieManager.getInstance();
            } catch (Throwable th) {
                zzfvc logger = LogTags.TAG;
                state.errorReporter.zzv(th, "ApiLevelUtil.getCookieManager");
                return null;
            }
        }
    }
}
