// Stand-in for the Google Mobile Ads SDK (its public classes are not in the served jar): why an ad did not load.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
