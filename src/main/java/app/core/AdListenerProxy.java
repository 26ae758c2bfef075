/*
 * Sends ad lifecycle events across a binder: each AdCallback method gets a Parcel from zza(),
 * writes its argument into it if it has one, and passes it to zzda with a code for that event. The
 * constructor hands the binder and descriptor straight to the zzaya base.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzaya;
import com.google.android.gms.internal.ads.zzayc;

public final class AdListenerProxy extends zzaya implements AdCallback {
    @Override
    public final void onAdOpened() {
        // Each method uses its own code: 1 event, 2 clicked, 3 closed, 4 failed, 5 opened.
        // Changing a number changes which transaction is sent over the binder.
        this.zzda(5, this.zza());
    }

    @Override
    public final void onAdClosed() {
        this.zzda(3, this.zza());
    }

    @Override
    public final void onAdEvent(zze callback) {
        Parcel parcel = this.zza();

        // The argument goes into the same parcel that zza() returned, before that parcel is sent
        // with code 1.
        zzayc.zzd(parcel, callback);
        this.zzda(1, parcel);
    }

    @Override
    public final void onAdFailed() {
        this.zzda(4, this.zza());
    }

    @Override
    public final void onAdClicked() {
        this.zzda(2, this.zza());
    }

    public AdListenerProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
