/*
 * Callbacks through which a native ad mediation adapter reports each event and names itself: load
 * success with a NativeAdMapper, load failure with ErrorDetails, and click, open, close and
 * impression events. Two more methods pass zzbgr values.
 */
package app.core;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.internal.ads.zzbgr;

public interface MediationNativeListener {
    void onAdClicked(MediationNativeAdapter adapter);

    void onAdClosed(MediationNativeAdapter adapter);

    void onAdFailedToLoad(MediationNativeAdapter adapter, ErrorDetails error);

    void onAdImpression(MediationNativeAdapter adapter);

    void onAdLoaded(MediationNativeAdapter adapter, NativeAdMapper mediationNativeAdMapper);

    void onAdOpened(MediationNativeAdapter adapter);

    void zzd(MediationNativeAdapter mediationNativeAdapter, zzbgr headlineDataPart);

    void zze(MediationNativeAdapter mediationNativeAdapter, zzbgr advertiserDataPart, String value);
}
