package app.core

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dramerix.iptvverse.MainActivity
import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.waitFor
import com.dramerix.iptvverse.windowSemanticsNodes
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowApplication
import org.robolectric.Shadows.shadowOf
import androidx.work.Configuration
import androidx.work.WorkManager

/** Typed search on the player screen (a wide screen shows its rail): the rail's Search, a content type, a query, a result tapped. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
abstract class PlayerSearch {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    private fun nodes() = windowSemanticsNodes()

    protected fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    protected fun labelled(label: String): SemanticsNode? = nodes().firstOrNull {
        label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } ||
            label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    protected fun tap(node: SemanticsNode) {
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    protected lateinit var activity: MainActivity
    protected lateinit var nav: NavHostController

    /** The stand-in's Xtream account activated, as PortalActivationJob leaves it. */
    private fun xtream(pvm: PlayerViewModel) {
        val api = XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client).also { assertTrue(runBlocking { it.login("stubpass") }) }
        pvm.playlistType = PlaylistType.XTREAM
        pvm.activateXtream(api)
    }

    /**
     * From the start to the player route with the playlist [activate] leaves active (its genres loaded), the rail's
     * Search, the overlay's card [type], [query] typed and searched.
     */
    protected fun search(type: Int, query: String?, activate: (PlayerViewModel) -> Unit = ::xtream): PlayerViewModel {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pvm = activity.playerViewModel
        activity.setContent {
            nav = rememberNavController()
            KeyEventUtils.mainScreen(nav, activity.mainViewModel, activity.iptvViewModel, pvm, false, {}, null, null, {}, {}, {})
        }
        waitFor("the start screen") { this::nav.isInitialized }
        activate(pvm)
        waitFor("genres") { pvm.uiState.value.tvGenres.isNotEmpty() }
        nav.navigate("player")
        // The rail's Search opens the search overlay.
        waitFor("the rail's Search") { labelled(activity.getString(com.dramerix.iptvverse.R.string.search_title)) != null }
        tap(labelled(activity.getString(com.dramerix.iptvverse.R.string.search_title))!!)
        assertTrue(pvm.searchVisible.value)
        // The overlay first asks for a content type: its cards span the screen, unlike the rail's entries of the same names.
        val label = activity.getString(type)
        fun card() = nodes().firstOrNull {
            label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } && it.boundsInRoot.width > 600
        }
        waitFor("the overlay's $label card") { card() != null }
        tap(card()!!)
        waitFor("the search field") { nodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        // An empty query with no history yet shows the placeholder.
        assertTrue("Search results will appear here." in texts())
        if (query != null) submit(query)
        return pvm
    }

    /** [query] typed in the search field and searched. */
    protected fun submit(query: String) {
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))
        // The keyboard's search action searches what the field shows.
        fun shown() = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == query }
        waitFor("the typed query") { shown() != null }
        shown()!!.config[SemanticsActions.OnImeAction].action!!.invoke()
    }
}

class PlayerSearchTest : PlayerSearch() {
    @Test
    fun aChannelFoundByPartOfItsNamePlays() {
        val pvm = search(com.dramerix.iptvverse.R.string.content_type_live_tv, "sport")
        waitFor("the results") { "Stub Sports Two" in texts() }

        // A channel result closes the search and plays the channel (the tap does it at once; the playing player is not
        // waited on, as its frames keep the looper busy).
        tap(labelled("Stub Sports Two")!!)
        assertEquals("Stub Sports Two", pvm.uiState.value.selectedChannel?.name)
        assertTrue(pvm.uiState.value.currentStreamUrl!!.endsWith("/104.ts"))
        assertTrue(!pvm.searchVisible.value)
    }
}

// Its own class: a later test in the same JVM as a playing player gets no recomposition.
class PlayerSearchMovieTest : PlayerSearch() {
    @Test
    fun aMovieFoundByPartOfItsNameOpensItsDetail() {
        val pvm = search(com.dramerix.iptvverse.R.string.content_type_movies, "heist")
        waitFor("the results") { "Sine Wave Heist" in texts() }
        tap(labelled("Sine Wave Heist")!!)
        waitFor("the movie's detail") { nav.currentBackStackEntry?.destination?.route == "movie_detail/{movieId}" }
        assertEquals("202", nav.currentBackStackEntry?.arguments?.getString("movieId"))
        assertEquals("Sine Wave Heist", pvm.uiState.value.selectedMovie?.title)
    }
}

// An M3U playlist's channels are searched in the database its import filled.
class PlayerSearchM3uTest : PlayerSearch() {
    @Test
    fun anM3uChannelFoundByPartOfItsNamePlays() {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager runs work in the app's own process only.
        ShadowApplication.setProcessName(app.packageName)
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).build())
        val pvm = search(com.dramerix.iptvverse.R.string.content_type_live_tv, "sport") { pvm ->
            // The import M3uPlaylistImport hands its downloaded playlist to, then the playlist activated as
            // PortalActivationJob activates a chosen M3U playlist.
            val work = activity.authViewModel.enqueueM3uImport("${server.baseUrl()}/get.php?username=stubuser&password=stubpass&type=m3u_plus", "m3u-1")
            waitFor("the import") { WorkManager.getInstance(app).getWorkInfoById(work.id).get()?.state?.isFinished == true }
            pvm.prepareActivation("m3u-1", PlaylistType.M3U, false)
            pvm.activateM3u("m3u-1", "Stub M3U", false)
        }
        waitFor("the results") { "Stub Sports Two" in texts() }
        assertTrue("Stub News 24" !in texts())

        tap(labelled("Stub Sports Two")!!)
        assertEquals("Stub Sports Two", pvm.uiState.value.selectedChannel?.name)
        assertTrue(pvm.uiState.value.currentStreamUrl!!.endsWith("/104.ts"))
    }
}

// The search history under the field: a searched query is listed once the field is emptied, is there again after a
// restart, searches again when tapped; an entry's clear icon removes it alone, and "Clear all" empties it, in the store too.
class PlayerSearchHistoryTest : PlayerSearch() {
    @Test
    fun theSearchHistoryIsKeptAndItsEntriesRemoved() {
        val pvm = search(com.dramerix.iptvverse.R.string.content_type_movies, "heist")
        waitFor("the results") { "Sine Wave Heist" in texts() }
        windowSemanticsNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
        val clearAll = activity.getString(com.dramerix.iptvverse.R.string.search_clear_all)
        waitFor("the history") { "heist" in texts() && clearAll in texts() }
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get().playerViewModel
        waitFor("the kept history") { restarted.uiState.value.searchHistory == listOf("heist") }
        // A history entry searches again; another query searched, then the field emptied, the history lists both.
        tap(labelled("heist")!!)
        waitFor("the results again") { "Sine Wave Heist" in texts() }
        submit("wave")
        waitFor("the second query's results") { pvm.uiState.value.searchHistory == listOf("wave", "heist") }
        windowSemanticsNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
        waitFor("the history again") { "wave" in texts() && "heist" in texts() }
        // The clear icon on the "heist" entry (its row's own button) removes that entry only, in the store too.
        val heist = windowSemanticsNodes().first { "heist" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        tap(heist.children.single { it.config.getOrNull(SemanticsActions.OnClick) != null })
        waitFor("the removed entry") { "heist" !in texts() }
        assertTrue("wave" in texts())
        waitFor("the stored history") { com.dramerix.iptvverse.offMainThread("the stored history") { pvm.localStore.searchHistoryFlow.first() } == "[\"wave\"]" }
        tap(labelled(clearAll)!!)
        waitFor("the placeholder") { "Search results will appear here." in texts() }
        assertTrue(pvm.uiState.value.searchHistory.isEmpty())
        assertTrue("heist" !in texts())
        waitFor("the cleared store") { com.dramerix.iptvverse.offMainThread("the stored history") { pvm.localStore.searchHistoryFlow.first() } == "[]" }
    }
}

// A series result opens the series' detail (MultiActionHandler kind 9's openSeries).
class PlayerSearchSeriesTest : PlayerSearch() {
    @Test
    fun aSeriesFoundByPartOfItsNameOpensItsDetail() {
        search(com.dramerix.iptvverse.R.string.content_type_series, "signal")
        waitFor("the results") { "Signal Lost" in texts() }
        tap(labelled("Signal Lost")!!)
        waitFor("the series' detail") { nav.currentBackStackEntry?.destination?.route == "series_detail/{seriesId}" }
        assertEquals("301", nav.currentBackStackEntry?.arguments?.getString("seriesId"))
        waitFor("its seasons") { "Play S1 E1" in texts() }
    }
}

// A category result closes the search and shows the category's channels (SearchCategoryJob); opened again, the search
// keeps its content type, and the search bar's back arrow closes it.
class PlayerSearchCategoryTest : PlayerSearch() {
    @Test
    fun aCategoryFoundByItsNameShowsItsChannelsAndTheSearchCloses() {
        val pvm = search(com.dramerix.iptvverse.R.string.content_type_live_tv, "kids")
        waitFor("the results") { "Kids" in texts() && "Stub Kids" in texts() }
        // The result, drawn over the genre list's own "Kids".
        tap(windowSemanticsNodes().last { "Kids" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } })
        waitFor("the category's channels") { !pvm.searchVisible.value && "Stub Toons" in texts() }
        assertEquals("3", pvm.uiState.value.selectedTvGenreId)

        tap(labelled(activity.getString(com.dramerix.iptvverse.R.string.search_title))!!)
        waitFor("the search bar") { pvm.searchVisible.value && windowSemanticsNodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        val nodes = windowSemanticsNodes()
        tap(nodes.subList(0, nodes.indexOfFirst { it.config.getOrNull(SemanticsActions.SetText) != null }).last { it.config.getOrNull(SemanticsActions.OnClick) != null })
        waitFor("the search closed") { !pvm.searchVisible.value }
    }
}

// The search bar's mic starts the device's speech recognizer; its spoken words are searched.
class PlayerVoiceSearchTest : PlayerSearch() {
    @Test
    fun theMicSearchesTheSpokenWords() {
        search(com.dramerix.iptvverse.R.string.content_type_live_tv, null)
        tap(labelled("Voice search")!!)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", started.intent.action)
        shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().putStringArrayListExtra("android.speech.extra.RESULTS", arrayListOf("sport", "spot")))
        waitFor("the spoken query's results") { "Stub Sports Two" in texts() }
        assertTrue(windowSemanticsNodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "sport" })
    }
}
