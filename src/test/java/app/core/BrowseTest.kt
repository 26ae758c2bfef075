package app.core

import com.dramerix.iptvverse.offMainThread
import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.semanticsNodes
import com.dramerix.iptvverse.nodeTexts
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dramerix.iptvverse.MainActivity
import com.dramerix.iptvverse.R
import com.dramerix.iptvverse.viewmodel.FirebaseXtreamCredentials
import com.dramerix.iptvverse.waitFor
import com.dramerix.iptvverse.click
import com.dramerix.iptvverse.drawn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Browsing the stand-in server's Xtream account through the player view model as MainActivity holds it. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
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

    @Test
    fun genresHiddenForThePlaylistStayOutAndALateLoadForAnotherContentTypeIsDropped() {
        val viewModel = player()
        viewModel.playlistId = "xtream-1"
        activity.mainViewModel.uiState.update {
            it.copy(firebaseXtreamPortals = listOf(FirebaseXtreamCredentials(documentId = "xtream-1", visibleGenreMap = mapOf("TV" to listOf("1", "3")))))
        }
        viewModel.loadGenres()
        waitFor("genres") { viewModel.uiState.value.tvGenres.isNotEmpty() }
        assertEquals(listOf("News", "Kids"), viewModel.uiState.value.tvGenres.map { it.name })
        assertEquals(listOf("Action", "Comedy"), viewModel.uiState.value.movieGenres.map { it.name })

        // The user turns to Movies while a live genre still loads (the server answers only after the turn): its
        // channels are not kept.
        server.holding {
            viewModel.loadGenreContent("1")
            viewModel.onContentTypeSelected(ContentType2.MOVIES)
        }
        waitFor("load end") { "1" !in viewModel.uiState.value.isLoadingContentForGenre }
        assertEquals(null, viewModel.uiState.value.channelsByGenre["1"])
    }

    @Test
    fun seriesDetailShowsSeasonsAndEpisodes() {
        val viewModel = player()
        viewModel.selectContentType(ContentType2.SERIES, "20")
        viewModel.loadGenreContent("20")
        waitFor("series") { viewModel.uiState.value.seriesByGenre["20"] != null }
        val series = viewModel.uiState.value.seriesByGenre["20"]!!.single()
        viewModel.openSeries(series, null)
        waitFor("series details") { !viewModel.uiState.value.isLoading }
        val selected = viewModel.uiState.value.selectedSeries!!
        assertEquals("Signal Lost", selected.name)
        assertEquals(listOf("Drama", "Mystery"), selected.genres)
        val seasons = selected.episodes!!.groupBy { it.seasonNumber }
        assertEquals(listOf("1", "2"), seasons.keys.toList())
        assertEquals(listOf("Pilot Tone", "Dead Air"), seasons["1"]!!.map { it.episodeName })
        assertEquals("${server.baseUrl()}/series/stubuser/stubpass/3011.mp4", selected.episodes!!.first().cmd)
        assertEquals(null, viewModel.uiState.value.error)

        // A series the server does not know ends in the load's error message.
        viewModel.openSeries(series.copy(id = "999"), null)
        waitFor("failed series details") { !viewModel.uiState.value.isLoading }
        assertTrue(viewModel.uiState.value.error!!.isNotEmpty())
    }

    @Test
    fun typedAndSpokenSearchFindChannelsByPartOfTheirName() {
        val viewModel = player()
        // Typing, then the search action, as the search overlay's callbacks call them.
        viewModel.onSearchQueryChanged("sport")
        viewModel.refreshSearch()
        waitFor("search") { !viewModel.uiState.value.isLoading && viewModel.searchResults.value.isNotEmpty() }
        val results = viewModel.searchResults.value.map { it as FilterItem }
        assertEquals(listOf("Sports"), results.filter { it.isCategory }.map { it.title })
        assertEquals(listOf("Stub Sports One", "Stub Sports Two", "Stub Sports Extra"),
            results.filter { !it.isCategory && it.contentType == ContentType2.TV }.map { it.title })

        // An empty query clears the results; the overlay then lists the history.
        viewModel.onSearchQueryChanged("")
        assertTrue(viewModel.searchResults.value.isEmpty())
        assertEquals(listOf("sport"), viewModel.uiState.value.searchHistory)

        // Voice search's result, as MainActivity's launcher hands it over.
        val spoken = Intent().putStringArrayListExtra("android.speech.extra.RESULTS", arrayListOf("kids", "kitty"))
        @Suppress("UNCHECKED_CAST")
        (MainActivityResultHandler(activity, 5) as ActivityResultCallback<ActivityResult>).onActivityResult(ActivityResult(-1, spoken))
        assertTrue(viewModel.searchVisible.value)
        waitFor("spoken search") { !viewModel.uiState.value.isLoading && viewModel.searchResults.value.isNotEmpty() }
        assertEquals("kids", viewModel.searchQuery.value)
        assertEquals(listOf("Kids", "Stub Kids"), viewModel.searchResults.value.map { (it as FilterItem).title })
    }

    @Test
    fun favoriteToggleIsAProFeature() {
        val viewModel = player()
        val messages = ArrayList<String>()
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.messages.collect { messages += it } }
        viewModel.playlistId = "xtream-1"
        offMainThread("the cleared favorites") { viewModel.userDataStore.saveFavorites(emptyList()) }

        // An unpaid user (the billing stand-in answers unpaid) is only told favorites are a Pro feature.
        assertFalse(activity.mainViewModel.uiState.value.isPro)
        viewModel.toggleFavorite("202", ContentType2.MOVIES, "Sine Wave Heist")
        waitFor("pro message") { messages.isNotEmpty() }
        assertEquals(listOf(activity.getString(R.string.favorites_pro_feature)), messages)
        assertTrue(runBlocking { viewModel.userDataStore.getFavorites() }.isEmpty())

        // A Pro user's toggle adds the favorite and lists it; a second toggle removes it.
        activity.mainViewModel.uiState.update { it.copy(isPro = true) }
        viewModel.toggleFavorite("202", ContentType2.MOVIES, "Sine Wave Heist")
        waitFor("favorite added") { viewModel.uiState.value.favoriteDisplayItems.isNotEmpty() }
        val favorite = viewModel.uiState.value.favoriteDisplayItems.single()
        assertEquals("Sine Wave Heist", favorite.name)
        assertEquals(PlaylistType.XTREAM_CODES, favorite.sourcePlaylistType)
        assertEquals("xtream-1", favorite.sourcePlaylistId)
        assertEquals(setOf("movie_202"), viewModel.uiState.value.favoriteItemIds)
        viewModel.toggleFavorite("202", ContentType2.MOVIES, "Sine Wave Heist")
        waitFor("favorite removed") { viewModel.uiState.value.favoriteItemIds.isEmpty() }
        assertEquals(listOf("Added 'Sine Wave Heist' to Favorites", "Removed from Favorites"), messages.drop(1))
        collector.cancel()
    }

    @Test
    fun favoritesScreenListsAProUsersFavorite() {
        val viewModel = player()
        viewModel.playlistId = "xtream-1"
        offMainThread("the cleared favorites") { viewModel.userDataStore.saveFavorites(emptyList()) }
        activity.mainViewModel.uiState.update { it.copy(isPro = true) }
        viewModel.toggleFavorite("202", ContentType2.MOVIES, "Sine Wave Heist")
        waitFor("favorite added") { viewModel.uiState.value.favoriteDisplayItems.isNotEmpty() }

        // The Favorites tab, opened on the main screen: the movie's type is selected and the movie listed.
        click("Favorites")
        drawn("Sine Wave Heist")
        // The card names the movie in its poster's description.
        val shown = semanticsNodes(activity.window.decorView).flatMap { nodeTexts(it) }
        assertTrue(shown.toString(), "Sine Wave Heist" in shown)
        assertTrue(shown.toString(), activity.getString(R.string.content_type_movies) in shown)
    }

    @Test
    fun recentlyWatchedListsAStartedChannelAndIsLockedForAnUnpaidUser() {
        val viewModel = player()
        viewModel.playlistId = "xtream-1"
        // A started channel, as the player's event listener records it.
        viewModel.saveChannelPosition(ChannelInfo("103", "Stub Sports One"), 0L, null)
        waitFor("recents") { viewModel.uiState.value.recentlyWatchedChannels.isNotEmpty() && !viewModel.uiState.value.isLoadingRecents }
        val recent = viewModel.uiState.value.recentlyWatchedChannels.single()
        assertEquals("Stub Sports One", recent.channelName)
        assertEquals(ContentType2.TV, recent.itemType)
        assertEquals(PlaylistType.XTREAM_CODES, recent.playlistType)

        // The Recents tab, opened on the main screen, shows an unpaid user the Pro lock panel instead of the list.
        click("Recents")
        drawn(activity.getString(R.string.recents_pro_feature_title))
        val shown = texts()
        assertTrue(shown.toString(), activity.getString(R.string.recents_pro_feature_title) in shown)
        assertFalse(shown.toString(), shown.any { "Stub Sports One" in it })
    }

    @Test
    fun aProUsersRecentMoviePlaysAgainFromWhereItStopped() {
        val viewModel = player()
        viewModel.playlistId = "xtream-1"
        activity.mainViewModel.uiState.update { it.copy(isPro = true) }
        // A movie paused at 90 s, as the player records it.
        viewModel.savePlaybackProgress(MediaItem2("202", "Sine Wave Heist"), null, 90_000L, 600_000L)
        waitFor("recents") { viewModel.uiState.value.recentlyWatchedChannels.isNotEmpty() && !viewModel.uiState.value.isLoadingRecents }

        // The Recents tab, opened on the main screen, lists it for a Pro user; a tap plays it from the account's movie
        // path, on the player route.
        click("Recents")
        val tab = activity.getString(R.string.content_type_movies)
        drawn(tab)
        click(tab)
        // The card's poster (described by the title) is what takes the tap.
        var card: SemanticsNode? = drawn("Sine Wave Heist") { "Sine Wave Heist" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        while (card != null && card.config.getOrNull(SemanticsActions.OnClick) == null) card = card.parent
        card!!.config[SemanticsActions.OnClick].action!!.invoke()
        drawn("Close player")
        val state = viewModel.uiState.value
        assertTrue(state.currentStreamUrl, state.currentStreamUrl!!.startsWith("${server.baseUrl()}/movie/stubuser/stubpass/202."))
        assertEquals("Sine Wave Heist", state.selectedMovie?.title)
        assertEquals(90_000L, state.nextPlaybackStartPosition)
    }

    // The texts the activity's Compose content shows.
    private fun texts(): List<String> =
        semanticsNodes(activity.window.decorView).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
