/*
 * Binder-based interface whose callbacks report when an ad opens, closes, fails, is clicked, or
 * passes on event data.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdCallback extends IInterface {
    void onAdOpened();

    void onAdClosed();

    void onAdEvent(zze adData);

    void onAdFailed();

    void onAdClicked();
}
