/*
 * Bridges the interstitial load and show callbacks to a suspended caller. Each end event first
 * runs onFinished, then resumes the continuation with a boolean. The isActive checks keep a second
 * end event, or one arriving after cancellation, from resuming it again.
 */
package app.core

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * ObjectHolder.loadAd's callback: a loaded interstitial is shown over the activity and
 * the result is true once it closes; a failed load gives false. onFinished runs either way.
 */
class AdLoadHandler(
    private val owner: ObjectHolder,
    private val activity: Activity,
    private val onFinished: () -> Unit,
    private val continuation: CancellableContinuation<Any?>,
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        // The content callback is set before show, so both dismissal and a failure to show are
        // caught.
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                onFinished()
                if (continuation.isActive) continuation.resume(true)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                onFinished()
                if (continuation.isActive) continuation.resume(false)
            }
        })
        // The continuation stays suspended while the ad is on screen, until one of the two
        // callbacks fires.
        ad.show(activity)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        onFinished()
        if (continuation.isActive) continuation.resume(false)
    }
}
