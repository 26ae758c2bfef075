// Stand-in for the Google Mobile Ads SDK (its public classes are not in the served jar): told when a full-screen ad closes.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
