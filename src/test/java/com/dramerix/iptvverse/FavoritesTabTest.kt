/*
 * Starts IptvStubServer, points the TMDB base URL at it, and stores one M3U playlist plus one
 * favorite movie from it. It then hosts KeyEventUtils.mainScreen in the activity on a
 * NavHostController that the test keeps. After taps on Favorites and on the movie, it waits until
 * the back stack carries movieId "42" and checks the route and the active playlist. The helpers
 * find and tap nodes by text or content description in the window's semantics tree.
 */
package com.dramerix.iptvverse

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.core.KeyEventUtils
import app.core.PreferencesStore
import com.dramerix.iptvverse.data.local.FirebasePlaylistCache
import com.dramerix.iptvverse.data.local.StoredFavorite
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.iptvserver.IptvStubServer

/**
 * The Favorites tab: a tap on a stored favorite movie makes the playlist it came from the active one and then opens
 * the movie's detail route. A landscape tablet screen is wide enough for the rail, the type tabs and a column of cards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1024dp-h600dp-land")
class FavoritesTabTest {
    @Test
    fun aFavoriteMovieOpensItsDetailOnceItsPlaylistIsActive() {
        val server = IptvStubServer.start(0)
        // The opened movie's TMDB details come from the stand-in too.
        System.setProperty("tmdb.base.url", server.baseUrl())
        // The server is stopped in finally, so a failed wait or assertion does not leave it
        // running.
        try {
            val url = "${server.baseUrl()}/get.php?username=stubuser&password=stubpass&type=m3u_plus"
            // Both records are saved before the activity is built, so the app starts with the
            // playlist and its favorite.
            runBlocking {
                val store = PreferencesStore(RuntimeEnvironment.getApplication())
                store.savePlaylists(arrayListOf(FirebasePlaylistCache("news", "News list", "M3U", url, channelCount = 12, lastUsed = 2)))
                store.saveFavorites(listOf(StoredFavorite("42", "Stub Movie", null, "MOVIES", 1L, "news", "M3U")))
            }
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The variable is lateinit because the controller only exists once setContent
            // composes, and it is read only after settle().
            lateinit var nav: NavHostController
            // Replaces the activity's content with mainScreen built on a controller the test
            // holds, so the current route can be read back. The remaining arguments are left as
            // empty lambdas, nulls or false.
            activity.setContent {
                nav = rememberNavController()
                KeyEventUtils.mainScreen(nav, activity.mainViewModel, activity.iptvViewModel, activity.playerViewModel, false, {},
                    null, null, {}, {}, {})
            }
            settle()
            click(activity, "Favorites")
            // Waits for the card because the favorites may be drawn only after loading, later than
            // one settle.
            waitFor("the stored favorite") { clickable(activity, "Stub Movie") != null }
            click(activity, "Stub Movie")
            // The route argument movieId must equal "42", the favorite's stored id.
            waitFor("the movie's route") { nav.currentBackStackEntry?.arguments?.getString("movieId") == "42" }
            assertEquals("movie_detail/{movieId}", nav.currentDestination?.route)
            // "news" is the playlist id stored with the favorite, and it has now become the active
            // one.
            assertEquals("news", activity.playerViewModel.activePlaylistId)
        } finally {
            server.stop()
        }
    }

    /**
     * Only nodes with an OnClick action count. The text must equal one of the node's Text entries
     * or one entry of its ContentDescription list exactly. Returns null while nothing matches,
     * which waitFor polls on.
     */
    private fun clickable(activity: MainActivity, text: String): SemanticsNode? = nodes(activity).firstOrNull { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null &&
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text))
    }

    /**
     * Throws a NullPointerException when no node matches, so a node that may appear late is waited
     * for first. settle() lets the tap's effects run before the next step.
     */
    private fun click(activity: MainActivity, text: String) {
        clickable(activity, text)!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Reads the semantics tree under the activity window's decor view.
     */
    private fun nodes(activity: MainActivity): List<SemanticsNode> = semanticsNodes(activity.window.decorView)
}
