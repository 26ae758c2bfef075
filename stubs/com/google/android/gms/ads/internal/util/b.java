// Stand-in for the Mobile Ads SDK's utilities object (absent from the served play-services-ads 25.5.0; the ads SDK
// is not rebuilt): AdsGlobalState.utilities holds one.
package com.google.android.gms.ads.internal.util;

public class b {
}
