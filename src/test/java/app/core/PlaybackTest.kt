package app.core

import android.app.Application
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.iptvserver.IptvStubServer

/** Playback through the player's view model against the stand-in IPTV server's media. */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    companion object {
        private lateinit var server: IptvStubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = IptvStubServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper until the player reaches the state (the playback thread runs on its own). */
    private fun awaitState(player: ExoPlayer, state: Int) {
        val end = System.currentTimeMillis() + 15_000
        while (player.playbackState != state && player.playerError == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        assertEquals(null, player.playerError)
        assertEquals(state, player.playbackState)
    }

    @Test
    fun channelStreamReachesReady() {
        val vm = VideoPlayerViewModel(app)
        vm.playStream(app, "${server.baseUrl()}/live/stubuser/stubpass/103.ts", "Stub Sports One", "", AuthUiState(), 0L)
        val player = vm.player.value!!
        awaitState(player, Player.STATE_READY)
    }
}
