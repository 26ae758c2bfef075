/*
 * Runs two Robolectric tests of the ad step. The first seeds a playlist and a favorite movie whose
 * stream the stub server serves, then taps Favorites, the movie and Play. It waits for the player
 * to be ready on that stream and checks that no ad time was stored. The second drives
 * AdLoadHandler directly with a fake interstitial whose show reports a failure, and expects the
 * step to end with false and its finish callback run.
 */
package app.core

import android.app.Activity
import androidx.media3.common.Player
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.dramerix.iptvverse.MainActivity
import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.click
import com.dramerix.iptvverse.data.local.FirebasePlaylistCache
import com.dramerix.iptvverse.data.local.StoredFavorite
import com.dramerix.iptvverse.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The interstitial step before an online stream, from the start: a favorite movie tapped on the Favorites tab opens its
 * detail, whose Play plays it on the player route; with no ad to be had, playback goes on and no ad counts as shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1024dp-h600dp-land")
class AdStepTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    @Test
    fun aFavoriteMoviePlaysOnPastTheAdStep() {
        val stream = "${server.baseUrl()}/movie/stubuser/stubpass/202.mp4"
        // This is set before the activity is built, so code that reads tmdb.base.url sees the stub
        // server.
        System.setProperty("tmdb.base.url", server.baseUrl())
        runBlocking {
            val store = PreferencesStore(RuntimeEnvironment.getApplication())
            // The data is stored before the activity starts, and the favorite below names this
            // playlist by its id news and type M3U.
            store.savePlaylists(arrayListOf(FirebasePlaylistCache("news", "News list", "M3U",
                "${server.baseUrl()}/get.php?username=stubuser&password=stubpass&type=m3u_plus", channelCount = 12, lastUsed = 2)))
            store.saveFavorites(listOf(StoredFavorite(stream, "Sine Wave Heist", null, "MOVIES", 1L, "news", "M3U")))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click("Favorites")
        click("Sine Wave Heist")
        click("Play")
        // The player route's view starts the stream through playStream's ad step.
        waitFor("the stream ready") { activity.videoPlayerViewModel.player.value?.playbackState == Player.STATE_READY }
        assertEquals(stream, activity.videoPlayerViewModel.player.value!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // An absent LAST_SHOWN entry means no shown ad was recorded.
        assertNull(runBlocking { AdDataStore.of(activity).data.first()[AdDataStore.LAST_SHOWN] })
    }

    @Test
    fun anAdThatFailsToShowEndsTheAdStep() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A loaded interstitial that the SDK cannot show over the activity.
        val ad = object : InterstitialAd() {
            // This keeps the callback the handler installs, so show can report its failure through
            // it.
            var callback: FullScreenContentCallback? = null
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback) {
                this.callback = callback
            }
            override fun show(activity: Activity) {
                callback!!.onAdFailedToShowFullScreenContent(AdError(0, "The ad can not be shown.", "com.google.android.gms.ads"))
            }
        }
        var finished = false
        val shown = runBlocking {
            // If the continuation never resumes, the 5000 ms timeout gives null instead of
            // hanging, and the false check below then fails.
            withTimeoutOrNull(5000) {
                suspendCancellableCoroutine<Any?> { AdLoadHandler(ObjectHolder(0, false), activity, { finished = true }, it).onAdLoaded(ad) }
            }
        }
        assertEquals(false, shown)
        // The finish lambda must have run even though no ad showed.
        assertTrue(finished)
    }
}
