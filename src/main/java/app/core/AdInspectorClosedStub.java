/*
 * A Binder stub for the listener descriptor given to the superclass that turns incoming
 * transactions into calls on the inherited zze method. Only transaction code 1 is handled: a zze
 * payload is read from the data parcel and passed on, then a no-exception reply is written. Any
 * other code returns false.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzayb;
import com.google.android.gms.internal.ads.zzayc;

import app.core.eN1;

public abstract class AdInspectorClosedStub extends zzayb implements eN1 {
    public AdInspectorClosedStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final boolean zzdD(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        zze payload = (zze) zzayc.zza(data, zze.CREATOR);
        // This check of the data parcel runs before the payload is handed on, so the handler is
        // only called once the parcel has been read.
        zzayc.zzc(data);
        zze(payload);
        reply.writeNoException();
        return true;
    }
}
