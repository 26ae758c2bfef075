/*
 * Binder stub for the ILiteSdkInfo interface. asInterface returns a same-process implementation or
 * wraps a remote binder in LiteSdkInfoProxy, and zzdD serves incoming transactions by calling the
 * abstract getters.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzfb;
import com.google.android.gms.internal.ads.zzayb;
import com.google.android.gms.internal.ads.zzayc;
import com.google.android.gms.internal.ads.zzbpe;

public abstract class LiteSdkInfoStub extends zzayb implements AdsSdkInfo
{
    public static AdsSdkInfo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder from the same process yields its local object directly, so calls skip
        // parceling.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        if (queryLocalInterface instanceof AdsSdkInfo) {
            return (AdsSdkInfo)queryLocalInterface;
        }
        return new LiteSdkInfoProxy(iBinder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override
    public final boolean zzdD(int i, final Parcel parcel, final Parcel parcel2, final int n) {
        // Code 1 returns the lite SDK version and code 2 the adapter creator. In both cases the
        // no-exception header is written before the payload.
        if (i == 1) {
            final zzfb liteSdkVersion = this.getLiteSdkVersion();
            parcel2.writeNoException();
            zzayc.zze(parcel2, liteSdkVersion);
            return true;
        }
        // Any other code returns false to report the transaction as unhandled.
        if (i != 2) {
            return false;
        }
        final zzbpe adapterCreator = this.getAdapterCreator();
        parcel2.writeNoException();
        zzayc.zzf(parcel2, adapterCreator);
        return true;
    }

    public LiteSdkInfoStub(final String s) {
        super(s);
    }
}
