/*
 * Wraps an IBinder as a client proxy, passing the binder and the mobile ads setting manager
 * creator interface descriptor to the zzaya base constructor.
 */
package app.core;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzaya;

public final class MobileAdsSettingManagerCreatorProxy extends zzaya {
    public MobileAdsSettingManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
    }
}
