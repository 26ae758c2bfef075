/*
 * Android binder interface exposing an adapter creator and a lite SDK version.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzfb;
import com.google.android.gms.internal.ads.zzbpe;

public interface AdsSdkInfo extends IInterface {
    zzbpe getAdapterCreator();

    zzfb getLiteSdkVersion();
}
