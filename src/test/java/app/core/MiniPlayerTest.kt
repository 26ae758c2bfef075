package app.core

import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.XtreamStart
import com.dramerix.iptvverse.semanticsNodes
import com.dramerix.iptvverse.waitFor
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The mini player route: minimizing the full-screen player, a channel selected in its Channels tab, expanding it again, closing it. */
@RunWith(RobolectricTestRunner::class)
class MiniPlayerTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    @Test
    fun thePlayerMinimizesToTheMiniPlayerWhichPlaysExpandsAndCloses() {
        val start = XtreamStart(server.baseUrl())
        val (activity, pvm, nav) = Triple(start.activity, start.pvm, start.nav)
        fun playing() = start.playing()
        fun shows(label: String, node: androidx.compose.ui.semantics.SemanticsNode) =
            label in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() ||
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text.endsWith(label) }
        fun tap(label: String) {
            waitFor(label) { semanticsNodes(activity.window.decorView).any { shows(label, it) } }
            var node = semanticsNodes(activity.window.decorView).first { shows(label, it) }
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
        // Its tabs open on the genre's channels: a channel tapped there switches the frame to it (its guide is the
        // Program tab's); the channel-switch overlay lasts until the new stream is ready.
        waitFor("the tabs") { semanticsNodes(activity.window.decorView).any { shows("Program", it) } }
        tap("Stub Sports Two")
        waitFor("the second channel selected") { pvm.uiState.value.selectedChannel?.name == "Stub Sports Two" }
        waitFor("the second channel plays") {
            playing() == "${server.baseUrl()}/live/stubuser/stubpass/104.ts" && !pvm.uiState.value.isChannelSwitching
        }
        // Fullscreen expands it to the player; the controls' close button returns to the mini player.
        tap("Fullscreen")
        waitFor("the player") { nav.currentDestination?.route == "player" && pvm.uiState.value.isFullScreen }
        tap("Close player")
        waitFor("the mini player again") { nav.currentDestination?.route == "mini_player" }
        // Close ends playback and leaves.
        tap("Close")
        waitFor("main") { nav.currentDestination?.route == "main" }
        assertEquals(null, pvm.uiState.value.currentStreamUrl)
    }
}
