// Stand-in for the Google Mobile Ads SDK (its public classes are not in the served jar): told whether an ad loaded.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
