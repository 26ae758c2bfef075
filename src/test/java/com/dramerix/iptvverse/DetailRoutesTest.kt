package com.dramerix.iptvverse

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.media3.common.Player
import app.core.GoogleUser
import com.dramerix.iptvverse.data.local.StoredFavorite
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.iptvserver.IptvStubServer

/**
 * From the start: an Xtream account added on the Add playlist tab, a favorite of it opened from the Favorites tab: the
 * playlist becomes active, a series' detail shows its seasons and the first season's episodes with TMDB's details
 * (another season's tab shows its own; a tapped one plays), a
 * movie's its TMDB data (its trailer opens outside).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1024dp-h600dp-land")
class DetailRoutesTest {
    private val server = IptvStubServer.start(0)

    @After
    fun stop() {
        server.stop()
        FirebaseAuth.getInstance().signOut()
        clearDevicePlaylists()
    }

    // From the start: the Xtream account added on the Add playlist tab, then the favorite of it (id, title, type)
    // opened from the Favorites tab.
    private fun openFavoriteOfAnXtreamAccount(subject: String, id: String, name: String, type: String): MainActivity {
        val claims = """{"sub":"$subject","email":"$subject@example.org","name":"User $subject"}"""
        val token = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".sig"
        val user = runBlocking { FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null)).await() }.user!!
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.authViewModel.uiState.update { it.copy(googleUser = GoogleUser(user.uid, user.email, user.displayName), isGoogleAuthenticated = true) }
        activity.authViewModel.startCloudSync(user.uid)
        click(activity, "Add playlist")
        type(activity, "Portal name", "Stub Xtream")
        type(activity, "Server URL", server.baseUrl())
        type(activity, "Username", "stubuser")
        type(activity, "Password", "stubpass")
        click(activity, activity.getString(R.string.login_connect_xtream))
        waitFor("the saved account") { activity.iptvViewModel.state.value.items.any { it.playlist.name == "Stub Xtream" } }
        val playlistId = activity.authViewModel.uiState.value.firebaseXtreamPortals.single().documentId
        // Saved off the main thread, whose looper the store's writer may need.
        val saved = CoroutineScope(Dispatchers.IO).launch {
            activity.playerViewModel.userDataStore.saveFavorites(listOf(StoredFavorite(id, name, null, type, 1L, playlistId, "XTREAM_CODES")))
        }
        waitFor("the saved favorite") { saved.isCompleted }
        click(activity, "Favorites")
        waitFor("the favorite") { clickable(activity, name) != null }
        click(activity, name)
        return activity
    }

    @Test
    fun aFavoriteSeriesOfAnXtreamAccountShowsItsSeasonsAndEpisodes() {
        System.setProperty("tmdb.base.url", server.baseUrl())
        val activity = openFavoriteOfAnXtreamAccount("seriesdetail", "301", "Signal Lost", "SERIES")
        // The list opens on the backdrop and the series' details; below them the season tabs and the season's episodes.
        waitFor("the series") { "Signal Lost" in texts(activity) && "Play S1 E1" in texts(activity) }
        windowSemanticsNodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        waitFor("the series' episodes") { "Pilot Tone" in texts(activity) && "Dead Air" in texts(activity) }
        val shown = texts(activity)
        assertTrue(shown.toString(), listOf("Season 1", "Season 2", "Pilot Tone", "Dead Air").all { it in shown })
        assertTrue(shown.toString(), "Return Path" !in shown)
        // TMDB's details of each episode, under the series' TMDB match (SeasonGroupSync).
        waitFor("the episodes' TMDB details") { "The carrier drops." in texts(activity) }
        assertTrue(texts(activity).toString(), "45m \u2022 2019-09-01" in texts(activity))

        // Another season's tab lists its episodes; a tapped episode plays on the player route.
        click(activity, "Season 2")
        waitFor("the second season's episodes") { "Return Path" in texts(activity) && "Dead Air" !in texts(activity) }
        click(activity, "Return Path")
        waitFor("the episode ready") {
            activity.videoPlayerViewModel.player.value?.let {
                it.currentMediaItem?.localConfiguration?.uri.toString() == "${server.baseUrl()}/series/stubuser/stubpass/3021.mp4" &&
                    it.playbackState == Player.STATE_READY
            } == true
        }
    }

    @Test
    fun theSeriesPlayButtonPlaysTheFirstEpisode() {
        val activity = openFavoriteOfAnXtreamAccount("seriesplay", "301", "Signal Lost", "SERIES")
        click(activity, "Play S1 E1")
        waitFor("the first episode ready") {
            activity.videoPlayerViewModel.player.value?.let {
                it.currentMediaItem?.localConfiguration?.uri.toString() == "${server.baseUrl()}/series/stubuser/stubpass/3011.mp4" &&
                    it.playbackState == Player.STATE_READY
            } == true
        }
    }

    @Test
    fun aFavoriteMovieOfAnXtreamAccountShowsItsTmdbDetails() {
        System.setProperty("tmdb.base.url", server.baseUrl())
        val activity = openFavoriteOfAnXtreamAccount("moviedetail", "202", "Sine Wave Heist", "MOVIES")
        // The landscape screen's Overview tab: TMDB's year, rating, runtime, genres and plot.
        waitFor("the movie's TMDB overview") { "A crew plans to steal a perfect 440 Hz tone." in texts(activity) }
        val shown = texts(activity)
        assertTrue(shown.toString(), listOf("2019", "6.5", "104min", "Action  \u2022  Crime").all { it in shown })
        // The Details tab's trailer opens its YouTube page outside the app (OpenTrailerAction).
        click(activity, "Details")
        click(activity, "Sine Wave Heist - Official Trailer")
        val started = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, started.action)
        assertEquals("https://www.youtube.com/watch?v=stubTrailer202", started.dataString)
    }

    private fun labels(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun texts(activity: MainActivity): List<String> = windowSemanticsNodes().flatMap { labels(it) }

    private fun clickable(activity: MainActivity, text: String): SemanticsNode? =
        windowSemanticsNodes().firstOrNull { text in labels(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun click(activity: MainActivity, text: String) {
        waitFor(text) { clickable(activity, text) != null }
        clickable(activity, text)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun type(activity: MainActivity, label: String, value: String) {
        waitFor(label) { windowSemanticsNodes().any { label in labels(it) && it.config.getOrNull(SemanticsActions.SetText) != null } }
        windowSemanticsNodes().first { label in labels(it) && it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }
}
