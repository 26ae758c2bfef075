package app.core

import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.semanticsNodes
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dramerix.iptvverse.MainActivity
import com.dramerix.iptvverse.R
import com.dramerix.iptvverse.waitFor
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * A movie's detail with TMDB's answer, the TMDB host pointed at the stand-in server. Its own class (so its own JVM):
 * the screen's images leave Coil's singleton loader behind, which the other screen tests must not inherit.
 */
@RunWith(RobolectricTestRunner::class)
class MovieDetailTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()

        @BeforeClass
        @JvmStatic
        fun pointTmdbAtTheServer() {
            System.setProperty("tmdb.base.url", server.baseUrl())
        }
    }

    private lateinit var activity: MainActivity

    // The player view model with an activated Xtream session, as the activation leaves it.
    private fun player(): PlayerViewModel {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = activity.playerViewModel
        val api = XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client)
        assertTrue(runBlocking { api.login("stubpass") })
        viewModel.xtreamApi = api
        viewModel.playlistType = PlaylistType.XTREAM
        return viewModel
    }

    @Test
    fun movieDetailScreenShowsTheMoviesTmdbDetails() {
        val viewModel = player()
        viewModel.selectContentType(ContentType2.MOVIES, "10")
        viewModel.loadGenreContent("10")
        waitFor("movies") { viewModel.uiState.value.moviesByGenre["10"] != null }

        // The movie's TMDB details, as the movie_detail route's screen loads them (its spinner is not composed here:
        // an endless animation never lets the test looper idle).
        viewModel.loadMovieDetails(activity, "202")
        waitFor("movie details") { !viewModel.uiState.value.isLoading }
        activity.setContent {
            MovieDetailScreen("202", viewModel, {}, {}, authState = activity.authViewModel.uiState.value)
        }
        val end = System.currentTimeMillis() + 10_000
        while ("Mia Pixel" !in texts() && System.currentTimeMillis() < end) ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        val shown = texts()
        assertTrue(shown.toString(), listOf("Sine Wave Heist", "6.5", "1h 44m", "Action  \u2022  Crime", "A crew plans to steal a perfect 440 Hz tone.",
            "Mia Pixel", "Freq", "Sine Wave Heist - Official Trailer").all { it in shown })
        assertEquals("Rex Codec", viewModel.uiState.value.selectedMovie!!.director)

        // Play hands the movie's stream on the account's movie path to the player.
        var play = semanticsNodes(activity.window.decorView).firstOrNull { activity.getString(R.string.movie_detail_action_play) in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        while (play != null && play.config.getOrNull(SemanticsActions.OnClick) == null) play = play.parent
        play!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("${server.baseUrl()}/movie/stubuser/stubpass/202.mp4", viewModel.uiState.value.currentStreamUrl)

        // A movie the lists do not hold ends in the screen's error message.
        viewModel.loadMovieDetails(activity, "999")
        assertEquals(activity.getString(R.string.movie_detail_error_message), viewModel.uiState.value.error)
    }

    @Test
    fun theErrorsRetryLoadsTheMovieOnceItIsListed() {
        // From the start, the movie's route opened before its genre has loaded ends in the error and its Retry.
        val start = com.dramerix.iptvverse.XtreamStart(server.baseUrl())
        activity = start.activity
        start.nav.navigate("movie_detail/202")
        com.dramerix.iptvverse.drawn(activity.getString(R.string.movie_detail_error_message))
        start.pvm.selectContentType(ContentType2.MOVIES, "10")
        start.pvm.loadGenreContent("10")
        waitFor("movies") { start.pvm.uiState.value.moviesByGenre["10"] != null }
        com.dramerix.iptvverse.click(activity.getString(R.string.player_retry))
        waitFor("the movie's details") { "A crew plans to steal a perfect 440 Hz tone." in com.dramerix.iptvverse.windowTexts() }
    }

    // The texts the activity's Compose content shows.
    private fun texts(): List<String> =
        semanticsNodes(activity.window.decorView).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
