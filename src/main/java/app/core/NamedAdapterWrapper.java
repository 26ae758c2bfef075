/*
 * Wraps an AdInfoProvider and captures its session id once, at construction, as the wrapper's
 * string form.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzfvc;

public final class NamedAdapterWrapper implements DescribedAdapter {
    public final AdInfoProvider adapter;
    public final String name;

    /**
     * A RemoteException during the lookup leaves the name null.
     */
    public NamedAdapterWrapper(AdInfoProvider adInfoProvider) {
        this.adapter = adInfoProvider;
        String str;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            str = adInfoProvider.getSessionId();
        } catch (RemoteException unused) {
            zzfvc zzfvcVar = LogTags.TAG;
            str = null;
        }
        this.name = str;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
