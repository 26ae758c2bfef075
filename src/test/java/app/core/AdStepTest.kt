package app.core

import androidx.media3.common.Player
import com.dramerix.iptvverse.MainActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.iptvserver.IptvStubServer

/** The interstitial step before an online stream: with no ad to be had, playback goes on and no ad counts as shown. */
@RunWith(RobolectricTestRunner::class)
class AdStepTest {
    @Test
    fun anOnlineStreamPlaysOnWhenNoAdFillsAndNoCooldownStarts() {
        val server = IptvStubServer.start(0)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val vm = activity.videoPlayerViewModel
            // An unpaid user's stream, started from the activity as the player view starts it.
            vm.playStream(activity, "${server.baseUrl()}/live/stubuser/stubpass/103.ts", "Stub Sports One", "", AuthUiState(), 0L)
            val player = vm.player.value!!
            val end = System.currentTimeMillis() + 20_000
            while (player.playbackState != Player.STATE_READY && player.playerError == null && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                Thread.sleep(5)
            }
            assertEquals(Player.STATE_READY, player.playbackState)
            assertNull(runBlocking { AdDataStore.of(activity).data.first()[AdDataStore.LAST_SHOWN] })
        } finally {
            server.stop()
        }
    }
}
