/*
 * Builds the Intent used to reach a service identified by an action and a package. With dynamic
 * lookup enabled, it first asks the content provider at CHIMERA_URI to resolve the action. A
 * returned intent is used as is, and a returned resolution PendingIntent is raised as a zzaj
 * error. Any other outcome falls back to a plain intent for the action restricted to the package.
 * Equality and hashing depend only on the action, the package and the lookup flag.
 */
package app.core;

import android.app.PendingIntent;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzaj;

import java.util.Arrays;

public final class ServiceIntentResolver {
    public static final Uri CHIMERA_URI = new Uri.Builder().scheme("content").authority("com.google.android.gms.chimera").build();
    public final String action;
    public final String packageName;
    public final boolean useDynamicLookup;

    public final Intent resolveIntent(Context context) throws zzaj {
        Bundle bundle;
        Intent intent;
        String str = this.action;
        if (str != null) {
            if (this.useDynamicLookup) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("serviceActionBundleKey", str);
                try {
                    // The unstable client is released in the finally block even if the call
                    // throws, and a null client is turned into a RemoteException so it shares the
                    // same fallback.
                    ContentProviderClient acquireUnstableContentProviderClient = context.getContentResolver().acquireUnstableContentProviderClient(CHIMERA_URI);
                    if (acquireUnstableContentProviderClient != null) {
                        try {
                            bundle = acquireUnstableContentProviderClient.call("serviceIntentCall", null, bundle2);
                        } finally {
                            acquireUnstableContentProviderClient.release();
                        }
                    } else {
                        throw new RemoteException("Failed to acquire ContentProviderClient");
                    }
                } catch (RemoteException | IllegalArgumentException e) {
                    "Dynamic intent resolution failed: ".concat(e.toString());
                    bundle = null;
                }
                if (bundle != null) {
                    Intent intent2 = (Intent) bundle.getParcelable("serviceResponseIntentKey");
                    // The missing-resolution PendingIntent matters only when the response has no
                    // intent; it aborts resolution with a ConnectionResult wrapping it instead of
                    // falling back.
                    if (intent2 == null) {
                        PendingIntent pendingIntent = (PendingIntent) bundle.getParcelable("serviceMissingResolutionIntentKey");
                        if (pendingIntent != null) {
                            throw new zzaj(new ConnectionResult(25, pendingIntent));
                        }
                    }
                    intent = intent2;
                } else {
                    intent = null;
                }
                if (intent == null) {
                    "Dynamic lookup for intent failed for action: ".concat(str);
                }
            } else {
                intent = null;
            }
            if (intent == null) {
                return new Intent(str).setPackage(this.packageName);
            }
            return intent;
        }
        return new Intent().setComponent(null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceIntentResolver)) {
            return false;
        }
        ServiceIntentResolver other = (ServiceIntentResolver) obj;
        return FirebaseAuthHolder.areEqual(this.action, other.action) && FirebaseAuthHolder.areEqual(this.packageName, other.packageName) && FirebaseAuthHolder.areEqual(null, null) && this.useDynamicLookup == other.useDynamicLookup;
    }

    public final int hashCode() {
        // The fixed null and 4225 entries are the same for every instance, so the hash varies only
        // with the fields that equals compares.
        return Arrays.hashCode(new Object[]{this.action, this.packageName, null, 4225, Boolean.valueOf(this.useDynamicLookup)});
    }

    public final String toString() {
        String str = this.action;
        if (str != null) {
            return str;
        }
        Preconditions.checkNotNull(null);
        throw null;
    }

    /**
     * Preconditions.checkNotEmpty rejects a null or empty action or package, so both fields are
     * always non-empty after construction.
     */
    public ServiceIntentResolver(String str, String str2, boolean z) {
        Preconditions.checkNotEmpty(str);
        this.action = str;
        Preconditions.checkNotEmpty(str2);
        this.packageName = str2;
        this.useDynamicLookup = z;
    }
}
