package app.core

import com.dramerix.iptvverse.semanticsNodes
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.iptvserver.IptvStubServer
import java.util.concurrent.TimeUnit

/** The mini player route: minimizing the full-screen player, a channel played there, expanding it again, closing it. */
@RunWith(RobolectricTestRunner::class)
class MiniPlayerTest {
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        assertTrue(what, done())
    }

    @Test
    fun thePlayerMinimizesToTheMiniPlayerWhichPlaysExpandsAndCloses() {
        val server = IptvStubServer.start(0)
        try {
            val activity = Robolectric.buildActivity(com.dramerix.iptvverse.MainActivity::class.java).setup().get()
            val pvm = activity.playerViewModel
            val api = XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client)
            assertTrue(runBlocking { api.login("stubpass") })
            pvm.xtreamApi = api
            pvm.playlistType = PlaylistType.XTREAM
            lateinit var nav: NavHostController
            activity.setContent {
                nav = rememberNavController()
                KeyEventUtils.mainScreen(nav, activity.mainViewModel, activity.iptvViewModel, pvm, false, {}, null, null, {}, {}, {})
            }
            ShadowLooper.idleMainLooper()
            fun playing() = activity.videoPlayerViewModel.player.value?.currentMediaItem?.localConfiguration?.uri.toString()
            fun tap(label: String) {
                waitFor(label) {
                    semanticsNodes(activity.window.decorView).any {
                        label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() ||
                            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text.endsWith(label) }
                    }
                }
                var node = semanticsNodes(activity.window.decorView).first {
                    label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() ||
                        it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text.endsWith(label) }
                }
                while (SemanticsActions.OnClick !in node.config) node = node.parent!!
                node.config[SemanticsActions.OnClick].action!!.invoke()
                ShadowLooper.idleMainLooper()
            }
            pvm.loadGenres()
            waitFor("the genres") { pvm.uiState.value.tvGenres.isNotEmpty() }
            PlayerViewModel.loadCategory(pvm, "2", false, null, 54)
            waitFor("the channels") { pvm.uiState.value.channelsByGenre["2"] != null }
            pvm.playChannel(pvm.uiState.value.channelsByGenre["2"]!!.first())
            pvm.enterFullScreen()
            nav.navigate("player")
            waitFor("the channel plays") { playing() == "${server.baseUrl()}/live/stubuser/stubpass/103.ts" }

            // Back minimizes the full-screen player to the mini player, which goes on playing the channel.
            activity.onBackPressedDispatcher.onBackPressed()
            waitFor("the mini player") { nav.currentDestination?.route == "mini_player" }
            waitFor("the stream in the mini player") { playing() == "${server.baseUrl()}/live/stubuser/stubpass/103.ts" }
            // A channel of its list plays in it.
            tap("Stub Sports Two")
            waitFor("the second channel plays") { playing() == "${server.baseUrl()}/live/stubuser/stubpass/104.ts" }
            // Fullscreen expands it to the player; Back returns to the mini player.
            tap("Fullscreen")
            waitFor("the player") { nav.currentDestination?.route == "player" && pvm.uiState.value.isFullScreen }
            activity.onBackPressedDispatcher.onBackPressed()
            waitFor("the mini player again") { nav.currentDestination?.route == "mini_player" }
            // Close ends playback and leaves.
            tap("Close")
            waitFor("main") { nav.currentDestination?.route == "main" }
            assertEquals(null, pvm.uiState.value.currentStreamUrl)
        } finally {
            server.stop()
        }
    }
}
