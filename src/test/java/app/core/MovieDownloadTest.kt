/*
 * Builds the main activity and gives its player view model an Xtream session logged in against the
 * StubServerRule server. It then loads movie genre "10" and the details of movie "202".
 * MovieDetailScreen is composed twice, with a non-Pro and then a Pro auth state, and the same
 * Download tap is checked each time. For the non-Pro user the tap shows the Pro toast and stores
 * no row. For the Pro user it stores a download row under the movie's id. The TMDB base URL
 * property is set before the tests run, so detail requests also go to that server.
 */
package app.core

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dramerix.iptvverse.MainActivity
import com.dramerix.iptvverse.R
import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.semanticsNodes
import com.dramerix.iptvverse.waitFor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** A movie's Download on its detail screen: a Pro feature, queued for a Pro user (its own JVM: the screen's images use Coil's loader). */
@RunWith(RobolectricTestRunner::class)
class MovieDownloadTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()

        @BeforeClass
        @JvmStatic
        fun pointTmdbAtTheServer() {
            System.setProperty("tmdb.base.url", server.baseUrl())
        }
    }

    @Test
    fun theDetailsDownloadQueuesTheMovieForAProUserOnly() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = activity.playerViewModel
        // also() keeps the api for the assignment and fails the test at once if the login is
        // refused.
        viewModel.xtreamApi = XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client).also { assertTrue(runBlocking { it.login("stubpass") }) }
        viewModel.playlistType = PlaylistType.XTREAM
        viewModel.selectContentType(ContentType2.MOVIES, "10")
        viewModel.loadGenreContent("10")
        // moviesByGenre gets a "10" entry only once the genre's content has loaded, which
        // loadMovieDetails needs to find movie "202".
        waitFor("movies") { viewModel.uiState.value.moviesByGenre["10"] != null }
        viewModel.loadMovieDetails(activity, "202")
        // isLoading turning false means the detail load has ended, whether it succeeded or not.
        waitFor("movie details") { !viewModel.uiState.value.isLoading }
        val download = activity.getString(R.string.movie_detail_action_download)
        // Waits until composition has produced a node whose Text holds the localized Download
        // label. It then walks up from that node to the nearest ancestor with OnClick, because the
        // label can sit on a child of the clickable node, and invokes that click.
        fun tapDownload(on: MainActivity = activity) {
            waitFor("the Download button") { semanticsNodes(on.window.decorView).any { download in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
            var node: SemanticsNode? = semanticsNodes(on.window.decorView).first { download in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            node!!.config[SemanticsActions.OnClick].action!!.invoke()
        }

        // Signed in but not Pro: the download is refused with the Pro message.
        activity.setContent { MovieDetailScreen("202", viewModel, {}, {}, authState = AuthUiState(isGoogleAuthenticated = true)) }
        tapDownload()
        // The toast is checked straight after the tap, so the refusal has to be shown
        // synchronously on click.
        assertEquals(activity.getString(R.string.movie_detail_pro_feature_download), ShadowToast.getTextOfLatestToast())
        // Runs any queued main-looper work before the check, so a late insert would still be
        // caught by the null assertion.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        // Download rows are keyed by the movie id, here "202".
        assertNull(runBlocking { viewModel.downloadDao.getById("202") })

        // A Pro user's download is queued for the download service.
        activity.setContent { MovieDetailScreen("202", viewModel, {}, {}, authState = AuthUiState(isGoogleAuthenticated = true, isPro = true)) }
        // The new content replaces the old one on the next frame.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        tapDownload()
        // The insert is asynchronous, hence polling the DAO instead of asserting once.
        waitFor("the queued download") { runBlocking { viewModel.downloadDao.getById("202") } != null }
        assertEquals("Sine Wave Heist", runBlocking { viewModel.downloadDao.getById("202")!!.name })
    }
}
