// Stand-in for the Google Mobile Ads SDK (its public classes are not in the served jar): told whether an interstitial loaded.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
