package app.core

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dramerix.iptvverse.MainActivity
import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.waitFor
import com.dramerix.iptvverse.windowSemanticsNodes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The player route with nothing playing shows the player screen (a wide screen shows its rail); the rail's Search opens the search. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class PlayerSearchTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    private fun nodes() = windowSemanticsNodes()

    private fun labelled(label: String): SemanticsNode? = nodes().firstOrNull {
        label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } ||
            label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    private fun tap(node: SemanticsNode) {
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun thePlayerRouteShowsTheScreenWhoseRailOpensTheSearch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pvm = activity.playerViewModel
        val api = XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client).also { assertTrue(runBlocking { it.login("stubpass") }) }
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            KeyEventUtils.mainScreen(nav, activity.mainViewModel, activity.iptvViewModel, pvm, false, {}, null, null, {}, {}, {})
        }
        // The Xtream account activated, as PortalActivationJob leaves it: its genres load.
        pvm.playlistType = PlaylistType.XTREAM
        pvm.activateXtream(api)
        waitFor("genres") { pvm.uiState.value.tvGenres.isNotEmpty() }
        nav.navigate("player")
        // The rail's Search opens the search overlay.
        waitFor("the rail's Search") { labelled(activity.getString(com.dramerix.iptvverse.R.string.search_title)) != null }
        tap(labelled(activity.getString(com.dramerix.iptvverse.R.string.search_title))!!)
        assertTrue(pvm.searchVisible.value)
    }
}
