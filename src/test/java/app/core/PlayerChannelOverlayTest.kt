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

/** The player's channel overlay switching channel and genre (its own class: its taps must recompose, so no earlier test may leave a player running). */
@RunWith(RobolectricTestRunner::class)
class PlayerChannelOverlayTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    @Test
    fun theChannelOverlayOfThePlayerSwitchesChannelAndGenre() {
        val start = XtreamStart(server.baseUrl())
        val (activity, pvm, nav) = Triple(start.activity, start.pvm, start.nav)
        fun playing() = start.playing()
        fun tap(label: String) {
            var node = semanticsNodes(activity.window.decorView).first {
                label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() ||
                    it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text.contains(label) }
            }
            while (SemanticsActions.OnClick !in node.config) node = node.parent!!
            node.config[SemanticsActions.OnClick].action!!.invoke()
            ShadowLooper.idleMainLooper()
        }
        pvm.loadGenres()
        waitFor { pvm.uiState.value.tvGenres.isNotEmpty() }
        PlayerViewModel.loadCategory(pvm, "2", false, null, 54)
        waitFor { pvm.uiState.value.channelsByGenre["2"] != null }
        // An Xtream channel plays from the account's live path.
        pvm.playChannel(pvm.uiState.value.channelsByGenre["2"]!!.first())
        nav.navigate("player")
        waitFor { playing() == "${server.baseUrl()}/live/stubuser/stubpass/103.ts" }

        // The controls' browse button opens the genres and the channels over the player; a channel plays.
        tap("Browse Channels")
        tap("Stub Sports Two")
        waitFor { playing() == "${server.baseUrl()}/live/stubuser/stubpass/104.ts" }
        assertEquals("Stub Sports Two", pvm.uiState.value.selectedChannel?.name)
        // Another genre loads its channels, and its first channel plays.
        tap("News")
        waitFor { playing() == "${server.baseUrl()}/live/stubuser/stubpass/101.ts" }
        assertEquals("1", pvm.uiState.value.selectedTvGenreId)
        // Back closes the overlay, then the player.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { semanticsNodes(activity.window.decorView).none { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Stub Sports Two" } } }
        assertEquals("player", nav.currentDestination?.route)
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { nav.currentDestination?.route == "main" }
    }
}
