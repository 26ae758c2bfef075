package app.core

import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.waitFor
import androidx.activity.compose.setContent
import androidx.media3.common.Player
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A movie watched part way plays again on the player route from where it stopped (FullscreenPlayer's initial seek). */
@RunWith(RobolectricTestRunner::class)
class ResumePositionTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    @Test
    fun aMovieResumesFromItsSavedPosition() {
        val activity = Robolectric.buildActivity(com.dramerix.iptvverse.MainActivity::class.java).setup().get()
        val pvm = activity.playerViewModel
        val api = XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client)
        assertTrue(runBlocking { api.login("stubpass") })
        pvm.xtreamApi = api
        pvm.playlistType = PlaylistType.XTREAM
        pvm.playlistId = "xtream-1"
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            KeyEventUtils.mainScreen(nav, activity.mainViewModel, activity.iptvViewModel, pvm, false, {}, null, null, {}, {}, {})
        }
        ShadowLooper.idleMainLooper()
        pvm.selectContentType(ContentType2.MOVIES, "10")
        pvm.loadGenreContent("10")
        waitFor("the movies") { pvm.uiState.value.moviesByGenre["10"] != null }
        val movie = pvm.uiState.value.moviesByGenre["10"]!!.first { it.title == "Sine Wave Heist" }
        pvm.savePlaybackProgress(movie, null, 600L, null)
        waitFor("the saved position") { pvm.uiState.value.recentlyWatchedChannels.any { it.channelId == movie.channelId } }

        pvm.playMovie(movie)
        nav.navigate("player")
        val player = { activity.videoPlayerViewModel.player.value }
        waitFor("the movie is ready") {
            player()?.currentMediaItem?.localConfiguration?.uri.toString() == "${server.baseUrl()}/movie/stubuser/stubpass/202.mp4" &&
                player()?.playbackState == Player.STATE_READY
        }
        assertTrue("resumed at ${player()!!.currentPosition}", player()!!.currentPosition >= 600L)
        assertEquals("player", nav.currentDestination?.route)
    }
}
