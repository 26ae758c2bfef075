/*
 * Receives incoming calls for the ad metadata changed listener interface and forwards them to a
 * held AdMetadataListener2. The superclass gets the interface name string, and both zzdD with call
 * code 1 and a direct notifyDone call end in the listener's onAdMetadataChanged.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzayb;

public final class AdMetadataChangedListenerStub extends zzayb implements CallbackInterface {
    public final AdMetadataListener2 listener;

    public AdMetadataChangedListenerStub(AdMetadataListener2 adMetadataListener) {
        super("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
        this.listener = adMetadataListener;
    }

    @Override
    public final boolean zzdD(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Codes other than 1 return false; code 1 notifies the listener, then writes a
        // no-exception marker into the second parcel before returning true.
        if (i != 1) {
            return false;
        }
        notifyDone();
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final void notifyDone() {
        AdMetadataListener2 current = listener;
        if (current != null) {
            current.onAdMetadataChanged();
        }
    }
}
