/*
 * Binder interface (it extends IInterface) for an ad loader: two version strings, a readiness
 * check, and load calls with or without an extra int.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzm;

public interface AdLoaderService extends IInterface {
    String getAdapterVersion();

    String getSdkVersion();

    boolean isReady();

    void loadAd(zzm request);

    void loadAdWithRetry(zzm request, int i);
}
