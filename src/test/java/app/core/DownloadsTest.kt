package app.core

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.media3.exoplayer.offline.Download
import com.dramerix.iptvverse.services.VideoDownloadService
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.iptvserver.IptvStubServer

/** The download job: a movie queued from the view model, downloaded by VideoDownloadService from the stand-in server into the download folder, then deleted. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    companion object {
        private lateinit var server: IptvStubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = IptvStubServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(condition())
    }

    private fun nextServiceIntent(): Intent {
        var intent: Intent? = null
        waitFor { intent = intent ?: shadowOf(app).nextStartedService?.takeIf { it.component?.className == VideoDownloadService::class.java.name }; intent != null }
        return intent!!
    }

    @Test
    fun movieDownloadsToTheFolderAndIsDeleted() {
        // The device's network counts as validated, so the download manager's network requirement is met.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val folder = File(app.filesDir, "downloads-folder")
        val viewModel = PlayerViewModel(app)
        runBlocking {
            PreferencesStore(app).saveDownloadPath(folder.path)
            viewModel.playlistType = PlaylistType.XTREAM_CODES
            viewModel.xtreamApi = XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client).also { it.login("stubpass") }
        }
        viewModel.downloadMovie(MediaItem2("201", "Test Pattern Rising", streamId = 201, containerExtension = "mp4"))
        val service = Robolectric.buildService(VideoDownloadService::class.java, nextServiceIntent()).create().startCommand(0, 1)
        assertEquals("QUEUED", runBlocking { viewModel.downloadDao.getById("201") }?.status ?: "QUEUED")
        // media3 completes the download, then the service copies it out of its cache into the folder.
        waitFor { runBlocking { viewModel.downloadDao.getById("201")?.status } in listOf("DOWNLOADED_TO_DEVICE", "FAILED") }
        val row = runBlocking { viewModel.downloadDao.getById("201")!! }
        assertEquals("DOWNLOADED_TO_DEVICE", row.status)
        val file = File(folder, "Test Pattern Rising.mp4")
        assertEquals(Uri.fromFile(file).toString(), row.localFileUri)
        assertEquals(File("stubs/stubs/iptvserver/data/sample.mp4").length(), file.length())
        val manager = DownloadManagerHolder.INSTANCE.getDownloadManager(app)
        assertEquals(Download.STATE_COMPLETED, manager.downloadIndex.getDownload("201")!!.state)

        viewModel.deleteDownload("201")
        service.withIntent(nextServiceIntent()).startCommand(0, 2)
        waitFor { manager.downloadIndex.getDownload("201") == null }
        assertNull(runBlocking { viewModel.downloadDao.getById("201") })
        assertTrue(viewModel.uiState.value.downloads.orEmpty().none { (it as CarouselItem).id == "201" })
    }
}
