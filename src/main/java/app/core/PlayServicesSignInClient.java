/*
 * Sign-in API client whose getPlayServicesStatus works out, once, how sign-in can run on this
 * device and then reuses the answer. The status lives in a static field shared by all instances. A
 * value of 1 means not yet computed, and 4 means Play services is available. 3 means it isn't
 * available, no resolution is offered and the local fallback module is present; 2 covers every
 * other case.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.dynamite.DynamiteModule;

public final class PlayServicesSignInClient extends GoogleApi<GoogleSignInOptions> {
    public static int cachedPlayServicesStatus = 1;

    public final synchronized int getPlayServicesStatus() {
        int i = cachedPlayServicesStatus;
        if (i == 1) {
            Context context = getApplicationContext();
            GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
            // The availability result is compared to 0, the success code, and 0 caches 4.
            int code = availability.isGooglePlayServicesAvailable(context, 12451000);
            if (code == 0) {
                cachedPlayServicesStatus = 4;
                i = 4;
            } else if (availability.getErrorResolutionIntent(context, code, null) == null
                    && DynamiteModule.getLocalVersion(context, "com.google.android.gms.auth.api.fallback") != 0) {
                cachedPlayServicesStatus = 3;
                i = 3;
            } else {
                cachedPlayServicesStatus = 2;
                i = 2;
            }
        }
        // Once the cached value leaves 1, later calls skip both lookups and return it.
        return i;
    }

    public PlayServicesSignInClient(Context context, Activity activity, Api<GoogleSignInOptions> descriptor, GoogleSignInOptions options,
            GoogleApi.Settings settings) {
        super(context, descriptor, options, settings);
    }
}
