/*
 * Forwards ad lifecycle callbacks, received through the AdEventBase overrides, to the single
 * AdEventListener given at construction. Each forwarding method copies the field to a local and
 * calls through only when it is non-null, so a null listener makes every callback a no-op.
 * onAdEvent and onAdReady have no counterpart on the listener and are dropped.
 */
package app.core;

import com.google.android.gms.ads.internal.client.zze;

public final class AdListenerAdapter extends AdEventBase {
    public final AdEventListener listener;

    public AdListenerAdapter(AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdClosed();
        }
    }

    @Override
    public final void onAdEvent(int event) {
    }

    @Override
    public final void onAdFailedToLoad(zze error) {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            // The failure object goes through its u0() call first, so the listener receives the
            // value that call returns rather than the raw zze.
            adEventListener.onAdFailedToLoad(error.u0());
        }
    }

    @Override
    public final void onAdImpression() {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdImpression();
        }
    }

    @Override
    public final void onAdReady() {
    }

    @Override
    public final void onAdLoaded() {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdOpened();
        }
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdSwipeGestureClicked();
        }
    }
}
