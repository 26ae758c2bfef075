/*
 * Binder interface (it extends IInterface) whose methods each build one kind of ad object from a
 * ServiceInterface2 handle plus per-kind arguments. Ten of the fourteen also take a zzbpe adapter
 * creator and a trailing int. createAdInspectorLogger takes only the handle, createSdkInfo the
 * handle and an int, createBannerAdManagerLite no adapter creator, and createInAppBrowser two
 * handles.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.zzbga;
import com.google.android.gms.internal.ads.zzbko;
import com.google.android.gms.internal.ads.zzbkr;
import com.google.android.gms.internal.ads.zzbpe;
import com.google.android.gms.internal.ads.zzbsx;
import com.google.android.gms.internal.ads.zzbte;
import com.google.android.gms.internal.ads.zzbwp;
import com.google.android.gms.internal.ads.zzbyu;

public interface AdManagerFactory extends IInterface {
    zzbte createAdInspectorLogger(ServiceInterface2 serviceInterface2);

    AdPreloadResultCallback createAdSignalsBuilder(ServiceInterface2 serviceInterface2, zzbpe adapterCreator, int i);

    zzbyu createAdapterManager(ServiceInterface2 serviceInterface2, zzbpe adapterCreator, int i);

    /**
     * Has the same parameter list and return type as createBannerAdManager and
     * createInterstitialAdManager, so the method called, not the arguments, decides which kind of
     * AdManager is built.
     */
    AdManager createAdManagerWithOptions(ServiceInterface2 serviceInterface2, zzs adSize, String str, zzbpe adapterCreator, int i);

    AdManager createBannerAdManager(ServiceInterface2 serviceInterface2, zzs adSize, String str, zzbpe adapterCreator, int i);

    AdManager createBannerAdManagerLite(ServiceInterface2 serviceInterface2, zzs adSize, String str, int i);

    zzbkr createAppOpenAdManager(ServiceInterface2 serviceInterface2, zzbpe adapterCreator, int i, zzbko options);

    zzbsx createSearchAdManager(ServiceInterface2 serviceInterface2, zzbpe adapterCreator, int i);

    zzbga createInAppBrowser(ServiceInterface2 serviceInterface2, ServiceInterface2 otherServiceInterface);

    AdSignalsService createMediaView(ServiceInterface2 serviceInterface2, zzbpe adapterCreator, int i);

    RewardedAdManager createRewardedAdManager(ServiceInterface2 serviceInterface2, String str, zzbpe adapterCreator, int i);

    SdkInfoProvider createSdkInfo(ServiceInterface2 serviceInterface2, int i);

    AdManager createInterstitialAdManager(ServiceInterface2 serviceInterface2, zzs adSize, String str, zzbpe adapterCreator, int i);

    zzbwp createNativeAdBuilder(ServiceInterface2 serviceInterface2, String str, zzbpe adapterCreator, int i);
}
