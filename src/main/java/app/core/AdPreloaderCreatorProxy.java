/*
 * Client-side proxy over an IBinder that passes the ad preloader creator interface name to its
 * superclass.
 */
package app.core;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzaya;

public final class AdPreloaderCreatorProxy extends zzaya {
    public AdPreloaderCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdPreloaderCreator");
    }
}
