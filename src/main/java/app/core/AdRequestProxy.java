/*
 * Forwards ad-request callbacks across a binder: onError writes its error into a parcel from zza
 * and sends it through zzda with code 2, while onSuccess sends a parcel without arguments with
 * code 1.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzaya;
import com.google.android.gms.internal.ads.zzayc;

public final class AdRequestProxy extends zzaya implements AdCallback {
    @Override
    public final void onError(zze error) {
        Parcel parcel = zza();
        zzayc.zzd(parcel, error);
        zzda(2, parcel);
    }

    @Override
    public final void onSuccess() {
        zzda(1, zza());
    }

    public AdRequestProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
