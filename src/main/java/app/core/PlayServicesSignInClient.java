package app.core;

import android.app.Activity;
import android.content.Context;

public final class PlayServicesSignInClient extends ApiClientBase {
    /**
     * This value is shared by every instance. 1 means not checked yet. Once this class sets it to
     * 2, 3 or 4, later calls reuse that value without checking again.
     */
    public static int cachedPlayServicesStatus = 1;

    /**
     * Returns 4 when the availability check returns 0. Returns 3 when there is no resolution
     * intent and the fallback module has a nonzero local version. Otherwise returns 2.
     */
    public final synchronized int getPlayServicesStatus() {
        int i = cachedPlayServicesStatus;
        if (i == 1) {
            Context context = getApplicationContext();
            ApiAvailability availability = AvailabilityBase.instance;
            int code = availability.checkAvailability(context, 12451000);
            if (code == 0) {
                cachedPlayServicesStatus = 4;
                i = 4;
            } else if (availability.getResolutionIntent(context, code, null) == null
                    && ModuleVersions.getLocalVersion(context, "com.google.android.gms.auth.api.fallback") != 0) {
                cachedPlayServicesStatus = 3;
                i = 3;
            } else {
                cachedPlayServicesStatus = 2;
                i = 2;
            }
        }
        return i;
    }

    public PlayServicesSignInClient(Context context, Activity activity, ApiDescriptor descriptor, ApiOptions options,
            ApiSettings settings) {
        super(context, activity, descriptor, options, settings);
    }
}
