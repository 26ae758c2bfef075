package app.core

import com.dramerix.iptvverse.semanticsNodes
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dramerix.iptvverse.MainActivity
import com.dramerix.iptvverse.waitFor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.iptvserver.IptvStubServer

/** The category_detail route from the navigation host, in a JVM of its own (the movie screen it opens keeps animating). */
@RunWith(RobolectricTestRunner::class)
class CategoryDetailTest {
    private val server = IptvStubServer.start(0)
    private lateinit var activity: MainActivity

    @After
    fun stopServer() = server.stop()

    private fun player(): PlayerViewModel {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = activity.playerViewModel
        val api = XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client)
        assertTrue(runBlocking { api.login("stubpass") })
        viewModel.xtreamApi = api
        viewModel.playlistType = PlaylistType.XTREAM
        return viewModel
    }

    private fun texts(): List<String> =
        semanticsNodes(activity.window.decorView).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(text: String) {
        var node = semanticsNodes(activity.window.decorView).firstOrNull { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue("$text not in ${texts()}", node != null)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aCategoryOpensOnItsRouteWithAllItsMoviesAndAMovieOpensItsDetail() {
        val viewModel = player()
        viewModel.selectContentType(ContentType2.MOVIES, "10")
        // Loaded before the screen shows (its spinner is not composed here: an endless animation never lets the test looper idle).
        viewModel.loadGenreContent("10")
        waitFor("movies") { viewModel.uiState.value.moviesByGenre["10"] != null }
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            KeyEventUtils.mainScreen(nav, activity.mainViewModel, activity.iptvViewModel, viewModel, false, {}, null, null, {}, {}, {})
        }
        ShadowLooper.idleMainLooper()
        // A category's tap (ItemClickHandler) opens its route: the selected content type, its id and name.
        ItemClickHandler(nav, viewModel).invoke(CategoryItem("10", "Action"))
        assertEquals("category_detail/{contentType}/{genreId}/{genreName}", nav.currentDestination?.route)
        val end = System.currentTimeMillis() + 10_000
        while ("Sine Wave Heist" !in texts() && System.currentTimeMillis() < end) ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        val shown = texts()
        assertTrue(shown.toString(), listOf("Action", "Test Pattern Rising", "Sine Wave Heist").all { it in shown })
        assertFalse(shown.toString(), "The Buffering" in shown)

        // Its top bar (ComposeLambda4 kind 1, showing "Action" above) has the back arrow, which leaves the route.
        com.dramerix.iptvverse.click("Back")
        waitFor("the main screen") { nav.currentDestination?.route == "main" }
        ItemClickHandler(nav, viewModel).invoke(CategoryItem("10", "Action"))
        waitFor("the category's movies") { "Sine Wave Heist" in texts() }

        // The tap navigates at once; the detail screen is not composed (its spinner again).
        click("Sine Wave Heist")
        assertEquals("movie_detail/{movieId}", nav.currentDestination?.route)
        assertEquals("202", nav.currentBackStackEntry?.arguments?.getString("movieId"))
    }

}
