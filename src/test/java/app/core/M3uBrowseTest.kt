/*
 * Imports an M3U playlist from the StubServerRule server through WorkManager and activates it on
 * the player view model. It then checks that the playlist's groups become the TV and movie genres.
 * Next it loads one group's channels, selects the first one and plays its stream URL in a separate
 * VideoPlayerViewModel until the player is ready. Each step polls observable state with waitFor,
 * because the import, the activation and the loading all finish asynchronously.
 */
package app.core

import com.dramerix.iptvverse.startWorkManager
import com.dramerix.iptvverse.MainActivity
import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.waitFor
import androidx.media3.common.Player
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An M3U playlist of the stand-in server, imported and activated: its groups are the genres and a channel plays. */
@RunWith(RobolectricTestRunner::class)
class M3uBrowseTest {
    companion object {
        /**
         * One server runs for the whole class, and every URL below is built from its baseUrl().
         */
        @ClassRule @JvmField val server = StubServerRule()
    }

    @Test
    fun theGroupsAreGenresAndAGroupsChannelPlays() {
        val app = RuntimeEnvironment.getApplication()
        startWorkManager()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The import M3uPlaylistImport hands its downloaded playlist to.
        val work = activity.authViewModel.enqueueM3uImport("${server.baseUrl()}/get.php?username=stubuser&password=stubpass&type=m3u_plus", "m3u-1")
        val workManager = WorkManager.getInstance(app)
        // isFinished is also true for a failed or cancelled import, so a failed import does not
        // stop here; it shows up later as the genres wait timing out.
        waitFor("the import") { workManager.getWorkInfoById(work.id).get()?.state?.isFinished == true }

        // Activated as PortalActivationJob activates a chosen M3U playlist.
        val viewModel = activity.playerViewModel
        // Uses the same id that was given to the import above.
        viewModel.prepareActivation("m3u-1", PlaylistType.M3U, false)
        viewModel.activateM3u("m3u-1", "Stub M3U", false)
        waitFor("genres") { viewModel.uiState.value.tvGenres.isNotEmpty() }
        // The lists are compared in order, so a change in genre ordering fails the test even when
        // the names are right.
        assertEquals(listOf("Kids", "News", "Sports"), viewModel.uiState.value.tvGenres.map { it.name })
        assertEquals(listOf("Movies: Action", "Movies: Comedy"), viewModel.uiState.value.movieGenres.map { it.name })

        // The category key is the group's full title with its "TV | " prefix, not the shorter
        // genre name asserted above.
        PlayerViewModel.loadCategory(viewModel, "TV | Sports", false, null, 54)
        waitFor("channels") { viewModel.uiState.value.channelsByGenre["TV | Sports"] != null }
        val channels = viewModel.uiState.value.channelsByGenre["TV | Sports"]!!
        assertEquals(listOf("Stub Sports One", "Stub Sports Two", "Stub Sports Extra"), channels.map { it.name })

        viewModel.onChannelSelected(channels.first())
        // Read right after onChannelSelected, so the test relies on the URL being set
        // synchronously; the !! fails it otherwise.
        val url = viewModel.uiState.value.currentStreamUrl!!
        val video = VideoPlayerViewModel(app)
        video.playStream(app, url, channels.first().name, "", AuthUiState(), 0L)
        val player = video.player.value!!
        // awaitState would fail on a player error; this waitFor keeps polling until it times out.
        waitFor("ready") { player.playbackState == Player.STATE_READY }
        video.releasePlayer()
    }
}
