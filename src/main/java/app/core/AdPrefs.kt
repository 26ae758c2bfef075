package app.core

import android.app.Activity
import android.content.Context
import androidx.datastore.preferences.core.edit
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd as FullScreenAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Ad settings of the app: records when an interstitial was last shown. It is also the ad role of
 * ObjectHolder (its kind 4, built from a context, whose ad members read these settings): an
 * interstitial is due once ten minutes have passed since the last one, and Pro users see none.
 */
class AdPrefs(@JvmField val context: Context) {
    suspend fun saveLastShown(timeMillis: Long) {
        AdDataStore.of(context).edit { it[AdDataStore.LAST_SHOWN] = timeMillis }
    }

    suspend fun recordAdShown() {
        saveLastShown(System.currentTimeMillis())
    }

    suspend fun isCooldownOver(skip: Boolean): Boolean {
        // skip set to true counts as not over, so loadAd finishes without loading.
        if (skip) {
            return false
        }
        val lastShown = AdDataStore.of(context).data.catch { emit(androidx.datastore.preferences.core.emptyPreferences()) }
            .map { it[AdDataStore.LAST_SHOWN] ?: 0L }.first()
        // Ten minutes have to pass since the last ad
        return System.currentTimeMillis() - lastShown >= 600000L
    }

    /** An ad is due for an online stream once ten minutes have passed since the last one. */
    suspend fun shouldShowAd(isOnlineStream: Boolean): Boolean {
        if (!isOnlineStream) {
            return false
        }
        return isCooldownOver(false)
    }

    // Loads an interstitial and shows it over the activity; true once one was shown and closed.
    // When the cooldown has not passed, onFinished runs at once and the result is false.
    suspend fun loadAd(activity: Activity, skipCheck: Boolean, onFinished: () -> Unit): Any? {
        if (!isCooldownOver(skipCheck)) {
            onFinished()
            return false
        }
        return suspendCancellableCoroutine<Any?> { continuation ->
            FullScreenAd.load(activity, "ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: FullScreenAd) {
                        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                onFinished()
                                if (continuation.isActive) continuation.resume(true)
                            }
                        })
                        ad.show(activity)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        onFinished()
                        if (continuation.isActive) continuation.resume(false)
                    }
                })
        }
    }

    /**
     * Shows an interstitial over the activity of context; Pro users see no ads. The time is recorded
     * when an ad is shown, which starts the next cooldown.
     */
    suspend fun showAd(context: Context, uiState: AuthUiState) {
        if (uiState.isPremium) {
            return
        }
        val activity = context as? Activity ?: return
        if (loadAd(activity, false) {} == true) {
            recordAdShown()
        }
    }
}
