/*
 * Starts MainActivity with one finished movie and one finished episode in the download DAO and
 * reaches the downloads screen through the Advanced and Downloads entries. Deleting the movie must
 * take its row off the screen and out of the DAO. Playing the episode from the Series tab must set
 * its local file as the stream, its episode title as the selected movie and the offline playlist
 * type.
 */
package app.core

import com.dramerix.iptvverse.MainActivity
import com.dramerix.iptvverse.click
import com.dramerix.iptvverse.data.local.DownloadItem
import com.dramerix.iptvverse.drawn
import com.dramerix.iptvverse.waitFor
import com.dramerix.iptvverse.windowTexts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** From the start, Advanced then Downloads: a finished movie is deleted, and a finished episode plays offline. */
@RunWith(RobolectricTestRunner::class)
class DownloadsFromStartTest {
    @Test
    fun aFinishedMovieIsDeletedAndAFinishedEpisodePlaysOffline() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = activity.playerViewModel
        runBlocking {
            viewModel.downloadDao.insert(DownloadItem("201", "Test Pattern Rising", null, "DOWNLOADED_TO_DEVICE", 1f, "file:///films/rising.mp4"))
            // Unlike the movie, this row carries a series id and series name, and the screen is
            // expected to show it under the Series tab by that name.
            viewModel.downloadDao.insert(DownloadItem("series_ep_3011", "Pilot Tone", null, "DOWNLOADED_TO_DEVICE", 1f, "file:///films/pilot.mp4", "301", "Signal Lost", 1, 1))
        }
        click("Advanced")
        click("Downloads")
        drawn("Test Pattern Rising")
        click("Delete")
        // The row is awaited on screen before the DAO is checked, so the delete has gone through
        // both.
        waitFor("the movie's row to go") { "Test Pattern Rising" !in windowTexts() }
        assertNull(runBlocking { viewModel.downloadDao.getById("201") })

        click("Series")
        drawn("Signal Lost")
        click("Play episode")
        waitFor("the episode to play") { viewModel.uiState.value.currentStreamUrl != null }
        val state = viewModel.uiState.value
        assertEquals("file:///films/pilot.mp4", state.currentStreamUrl)
        // (any download plays offline under the "Offline content" item, as ItemClickHandler kind 0 makes it)
        assertEquals("Pilot Tone", state.selectedMovie?.title)
        assertEquals(PlaylistType.OFFLINE, viewModel.playlistType)
    }
}
