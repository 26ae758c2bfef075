/*
 * Hosts the app's main navigation on a MainActivity, seeds one finished download, navigates to the
 * downloads route and clicks the download's title. It then checks that the click moved to the
 * player route and set up offline playback. The stream URL must be the download's local file URI,
 * and the selected movie must carry its title. The content type must be movies and the playlist
 * type offline.
 */
package app.core

import com.dramerix.iptvverse.drawn
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dramerix.iptvverse.MainActivity
import com.dramerix.iptvverse.data.local.DownloadItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A finished download tapped on the navigation host's downloads route plays offline on the player route (a JVM of its own: the player keeps animating). */
@RunWith(RobolectricTestRunner::class)
class DownloadPlayTest {
    @Test
    fun aFinishedDownloadPlaysOfflineOnThePlayerRoute() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = activity.playerViewModel
        runBlocking { viewModel.downloadDao.insert(DownloadItem("201", "Test Pattern Rising", null, "DOWNLOADED_TO_DEVICE", 1f, "file:///films/rising.mp4")) }
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            KeyEventUtils.mainScreen(nav, activity.mainViewModel, activity.iptvViewModel, viewModel, false, {}, null, null, {}, {}, {})
        }
        // nav is lateinit and is only assigned during composition, so queued main-looper work is
        // drained before navigate is called on it.
        ShadowLooper.idleMainLooper()
        nav.navigate("downloads")
        var node: SemanticsNode? = drawn("Test Pattern Rising")
        // The title text node need not be clickable itself; its nearest ancestor with OnClick is
        // the tapped card.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals("player", nav.currentDestination?.route)
        val state = viewModel.uiState.value
        assertEquals("file:///films/rising.mp4", state.currentStreamUrl)
        assertEquals("Test Pattern Rising", state.selectedMovie?.title)
        assertEquals(ContentType2.MOVIES, state.contentType)
        assertEquals(PlaylistType.OFFLINE, viewModel.playlistType)
    }
}
