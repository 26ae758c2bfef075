/*
 * Checks that a movie paused partway and left with Back resumes from the saved position when it is
 * played again on the player route. A stub server shared by the class serves the Xtream account,
 * and XtreamStart supplies the activity, the player view model and the nav controller. The local
 * playOnTheRoute plays the movie, navigates to "player" and waits until the Media3 player holds
 * the movie's URL and is ready. The first pass seeks to 600 ms and presses Back, then waits until
 * the recents record at least that position. The second pass asserts that playback starts at 600
 * ms or later, still on the player route.
 */
package app.core

import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.XtreamStart
import com.dramerix.iptvverse.waitFor
import androidx.media3.common.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A movie left part way (Back saves its position) plays again on the player route from where it stopped (FullscreenPlayer's initial seek). */
@RunWith(RobolectricTestRunner::class)
class ResumePositionTest {
    companion object {
        /**
         * One server serves every test in the class; its baseUrl also builds the expected stream
         * URL below.
         */
        @ClassRule @JvmField val server = StubServerRule()
    }

    @Test
    fun aMovieResumesFromItsSavedPosition() {
        val start = XtreamStart(server.baseUrl(), playlistId = "xtream-1")
        val (activity, pvm, nav) = Triple(start.activity, start.pvm, start.nav)
        pvm.selectContentType(ContentType2.MOVIES, "10")
        pvm.loadGenreContent("10")
        // Selecting and loading genre "10" is asynchronous; the list is read only once the map has
        // an entry for it.
        waitFor("the movies") { pvm.uiState.value.moviesByGenre["10"] != null }
        val movie = pvm.uiState.value.moviesByGenre["10"]!!.first { it.title == "Sine Wave Heist" }
        // Read fresh on each call, so it always reflects the player the video view model holds at
        // that moment, including after the second navigation.
        val player = { activity.videoPlayerViewModel.player.value }
        fun playOnTheRoute() {
            pvm.playMovie(movie)
            nav.navigate("player")
            waitFor("the movie is ready") {
                // Compares with the URL built from the stub credentials and stream 202, so a ready
                // state left from some other item does not satisfy the wait.
                player()?.currentMediaItem?.localConfiguration?.uri.toString() == "${server.baseUrl()}/movie/stubuser/stubpass/202.mp4" &&
                    player()?.playbackState == Player.STATE_READY
            }
        }
        // Watched up to 600 ms, then left with Back: the position is saved.
        playOnTheRoute()
        // Paused first so the position stays at the seek target instead of advancing during the
        // waits.
        player()!!.pause()
        player()!!.seekTo(600L)
        waitFor("the seek") { player()!!.currentPosition >= 600L && player()!!.playbackState == Player.STATE_READY }
        // Back takes the app to the "main" route, and leaving the player this way is what stores
        // the position.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("main") { nav.currentDestination?.route == "main" }
        waitFor("the saved position") {
            // A missing position counts as 0, which fails the comparison, so the wait continues
            // until a real position of at least 600 ms is stored.
            pvm.uiState.value.recentlyWatchedChannels.any { it.channelId == movie.channelId && (it.playbackPositionMillis ?: 0L) >= 600L }
        }

        // Played again, it starts where it stopped.
        playOnTheRoute()
        // The message shows the actual position if the resume fell short.
        assertTrue("resumed at ${player()!!.currentPosition}", player()!!.currentPosition >= 600L)
        assertEquals("player", nav.currentDestination?.route)
    }
}
