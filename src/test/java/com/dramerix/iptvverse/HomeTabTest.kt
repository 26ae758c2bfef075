/*
 * Stores two playlists, an M3U one and an Xtream one, starts MainActivity and checks that both
 * names and the "Xtream (local)" label appear in the semantics tree. It then taps whichever card
 * is not the selected playlist and checks that the IPTV view model's playlistId switches to that
 * card's id.
 */
package com.dramerix.iptvverse

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import app.core.PreferencesStore
import com.dramerix.iptvverse.data.local.FirebasePlaylistCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The Home tab, open from the start, shows the stored playlists as cards (name, kind, counts); a tap on a card
 * selects that playlist in the IPTV view model.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @Test
    fun homeShowsTheStoredPlaylistsAndATapSelectsOne() {
        runBlocking {
            PreferencesStore(RuntimeEnvironment.getApplication()).savePlaylists(arrayListOf(
                FirebasePlaylistCache("news", "News list", "M3U", "http://127.0.0.1/news.m3u", channelCount = 12, lastUsed = 2),
                FirebasePlaylistCache("films", "Film portal", "XTREAM_CODES", "http://127.0.0.1", channelCount = 3, lastUsed = 1)
            ))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val shown = texts(activity)
        // The assertion message is the full list of shown texts, so a failure shows what Home
        // drew.
        assertTrue(shown.toString(), "News list" in shown && "Film portal" in shown && "Xtream (local)" in shown)

        // Tapping the playlist already selected would prove nothing, so the test picks the other
        // one. If "films" is selected, "News list" is tapped and "news" is expected; otherwise
        // "Film portal" is tapped and "films" is expected.
        val chosen = if (activity.iptvViewModel.state.value.playlistId == "films") "News list" else "Film portal"
        // first throws when no clickable node shows the chosen name.
        nodes(activity).first {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == chosen }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(if (chosen == "News list") "news" else "films", activity.iptvViewModel.state.value.playlistId)
    }

    private fun nodes(activity: MainActivity): List<SemanticsNode> = semanticsNodes(activity.window.decorView)

    /**
     * Flattens every node's Text entries into one list; nodes without Text add nothing.
     */
    private fun texts(activity: MainActivity): List<String> =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
