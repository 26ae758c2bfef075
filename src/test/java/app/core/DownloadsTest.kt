/*
 * Drives real downloads end to end against an HTTP server that StubServerRule shares across the
 * class. For each step the view model queues the work, and the test takes the start intent sent to
 * VideoDownloadService and feeds it to a Robolectric-built service, because Robolectric records
 * started services without running them. The test then polls the download DAO and media3's
 * download index for the outcome. The second test long-presses a season tab on the series detail
 * screen instead and checks which episode rows were queued.
 */
package app.core

import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.semanticsNodes
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dramerix.iptvverse.data.local.DownloadItem
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.media3.exoplayer.offline.Download
import com.dramerix.iptvverse.services.VideoDownloadService
import com.dramerix.iptvverse.waitFor
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The download job: a movie and an episode queued from the view model, downloaded by VideoDownloadService from the stand-in server into the download folder, then deleted. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    companion object {
        /**
         * One server serves both tests; its baseUrl feeds XtreamApi and the expected timeshift and
         * stream URLs.
         */
        @ClassRule @JvmField val server = StubServerRule()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun nextServiceIntent(): Intent {
        var intent: Intent? = null
        // nextStartedService takes each recorded intent off the queue, so intents for other
        // services found while polling are dropped. The first intent for VideoDownloadService is
        // kept, and later polls no longer overwrite it.
        waitFor { intent = intent ?: shadowOf(app).nextStartedService?.takeIf { it.component?.className == VideoDownloadService::class.java.name }; intent != null }
        return intent!!
    }

    @Test
    fun movieAndEpisodeDownloadToTheFolderAndAreDeleted() {
        // The device's network counts as validated, so the download manager's network requirement is met.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val folder = File(app.filesDir, "downloads-folder")
        val viewModel = PlayerViewModel(app)
        runBlocking {
            // The download path is saved before anything is queued, so the finished files are
            // expected in this folder.
            PreferencesStore(app).saveDownloadPath(folder.path)
            viewModel.playlistType = PlaylistType.XTREAM_CODES
            viewModel.xtreamApi = XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client).also { it.login("stubpass") }
        }
        viewModel.downloadMovie(MediaItem2("201", "Test Pattern Rising", streamId = 201, containerExtension = "mp4"))
        // Start id 1. Later commands reuse this controller through withIntent, so the same created
        // service handles all three intents.
        val service = Robolectric.buildService(VideoDownloadService::class.java, nextServiceIntent()).create().startCommand(0, 1)
        // The row may not be written yet; the elvis counts a missing row as QUEUED, so this fails
        // only when a row exists with another status.
        assertEquals("QUEUED", runBlocking { viewModel.downloadDao.getById("201") }?.status ?: "QUEUED")
        // media3 completes the download, then the service copies it out of its cache into the folder.
        waitFor { runBlocking { viewModel.downloadDao.getById("201")?.status } in listOf("DOWNLOADED_TO_DEVICE", "FAILED") }
        val row = runBlocking { viewModel.downloadDao.getById("201")!! }
        assertEquals("DOWNLOADED_TO_DEVICE", row.status)
        val file = File(folder, "Test Pattern Rising.mp4")
        // The stored URI is the file: form of the exact file, named from the movie's title plus
        // its container extension.
        assertEquals(Uri.fromFile(file).toString(), row.localFileUri)
        // Its length must equal that of the sample file under the stubs folder, so a truncated
        // copy fails.
        assertEquals(File("stubs/stubs/iptvserver/data/sample.mp4").length(), file.length())
        val manager = DownloadManagerHolder.INSTANCE.getDownloadManager(app)
        // media3's own index, keyed by the same id as the DAO row, must show the download as
        // completed too.
        assertEquals(Download.STATE_COMPLETED, manager.downloadIndex.getDownload("201")!!.state)

        // An episode downloads the same way, its row grouped under its series.
        val cmd = viewModel.xtreamApi!!.buildStreamUrl(3011, "series", "mp4")
        viewModel.enqueueDownload(UiEpisode("3011", "Pilot Tone", "1", "1", cmd, null, null, false, "1", "301", null, 3011, "mp4",
            false, "Signal Lost", null, null, null, null, null, null, null, null), "Signal Lost", "301")
        service.withIntent(nextServiceIntent()).startCommand(0, 2)
        waitFor { runBlocking { viewModel.downloadDao.getById("series_ep_3011")?.status } in listOf("DOWNLOADED_TO_DEVICE", "FAILED") }
        val episode = runBlocking { viewModel.downloadDao.getById("series_ep_3011")!! }
        // The row id series_ep_3011 is built from the episode id. The file below is named from the
        // series name, the S1E1 tag and the episode title.
        assertEquals(listOf("DOWNLOADED_TO_DEVICE", "301", 1), listOf(episode.status, episode.seriesId, episode.episodeNumber))
        assertTrue(File(folder, "Signal Lost - S1E1 - Pilot Tone.mp4").length() > 0)

        // Deleting also goes through the service: a third intent must be sent, and only after the
        // service handles it does media3's index drop the entry.
        viewModel.deleteDownload("201")
        service.withIntent(nextServiceIntent()).startCommand(0, 3)
        waitFor { manager.downloadIndex.getDownload("201") == null }
        assertNull(runBlocking { viewModel.downloadDao.getById("201") })
        assertFalse(file.exists())
        // The view model's downloads list in uiState must drop the item as well; its elements are
        // cast to CarouselItem to read the id.
        waitFor { viewModel.uiState.value.downloads.orEmpty().none { (it as CarouselItem).id == "201" } }
    }

    /** A long press on a series' season tab queues that season's episodes, leaving out one already downloaded. */
    @Test
    fun seasonTabLongPressQueuesTheSeasonsEpisodes() {
        val viewModel = PlayerViewModel(app)
        runBlocking {
            viewModel.playlistType = PlaylistType.XTREAM_CODES
            viewModel.xtreamApi = XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client).also { it.login("stubpass") }
            // Episode 3011 is already marked downloaded, so the long press must leave its row as
            // it is.
            viewModel.downloadDao.insert(DownloadItem("series_ep_3011", "Signal Lost - S1E1 - Pilot Tone", null, "DOWNLOADED_TO_DEVICE", 1f, "file:///s1e1.mp4", "301", "Signal Lost", 1, 1))
        }
        // The screen is composed only after uiState holds the DAO rows, so it starts from a state
        // that includes 3011's row.
        viewModel.refreshDownloads()
        waitFor { viewModel.uiState.value.downloads.orEmpty().isNotEmpty() }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SeriesDetailScreen("301", viewModel, {}, {}, IptvViewModel(app), AuthUiState()) }
        waitFor { "Season 1" in texts(activity) }
        val all = nodes(activity)
        var node: SemanticsNode? = all.first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Season 1" } }
        // The long-press action sits on an ancestor of the tab's text node, so the walk climbs to
        // the first node with OnLongClick.
        while (node != null && node.config.getOrNull(SemanticsActions.OnLongClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnLongClick].action!!.invoke()
        // Queueing happens asynchronously, so the test waits for 3012's row to appear; 3021 must
        // then have no row.
        waitFor { runBlocking { viewModel.downloadDao.getById("series_ep_3012") } != null }
        val rows = runBlocking { listOf("series_ep_3011", "series_ep_3012", "series_ep_3021").map { viewModel.downloadDao.getById(it)?.status } }
        assertEquals(listOf("DOWNLOADED_TO_DEVICE", "QUEUED", null), rows)
        // Deletes the two rows this test left in the DAO.
        runBlocking { listOf("series_ep_3011", "series_ep_3012").forEach { viewModel.downloadDao.deleteDownload(it) } }
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> = semanticsNodes(activity.window.decorView, unmerged = true)

    private fun texts(activity: ComponentActivity) = nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    // Clicks the nearest clickable node holding the text.
    private fun click(activity: ComponentActivity, text: String) {
        val all = nodes(activity)
        var node: SemanticsNode? = all.first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling 100 ms of main-looper time lets the click's recomposition run before the next
        // lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
