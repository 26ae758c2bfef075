package app.core

import com.dramerix.iptvverse.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.iptvserver.IptvStubServer

/** Browsing the stand-in server's Xtream account through the player view model as MainActivity holds it. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {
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

    // The player view model with an activated Xtream session, as the activation leaves it.
    private fun player(): PlayerViewModel {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = activity.playerViewModel
        val api = XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client)
        assertTrue(runBlocking { api.login("stubpass") })
        viewModel.xtreamApi = api
        viewModel.playlistType = PlaylistType.XTREAM
        return viewModel
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    @Test
    fun liveCategoriesAndTheirChannelsLoad() {
        val viewModel = player()
        viewModel.loadGenres()
        waitFor("genres") { viewModel.uiState.value.tvGenres.isNotEmpty() }
        val state = viewModel.uiState.value
        assertEquals(listOf("News", "Sports", "Kids"), state.tvGenres.map { it.name })
        assertEquals(listOf("Action", "Comedy"), state.movieGenres.map { it.name })
        assertEquals(listOf("Drama", "Documentary"), state.seriesGenres.map { it.name })

        // A genre chip, as MultiActionHandler calls it.
        PlayerViewModel.loadCategory(viewModel, "2", false, null, 54)
        waitFor("channels") { viewModel.uiState.value.channelsByGenre["2"] != null && "2" !in viewModel.uiState.value.isLoadingContentForGenre }
        assertEquals(listOf("Stub Sports One", "Stub Sports Two", "Stub Sports Extra"), viewModel.uiState.value.channelsByGenre["2"]!!.map { it.name })
        assertEquals("2", viewModel.uiState.value.selectedTvGenreId)
    }
}
