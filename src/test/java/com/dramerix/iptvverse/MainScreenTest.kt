package com.dramerix.iptvverse

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.core.PlaylistEntry
import app.core.PreferencesStore
import com.dramerix.iptvverse.data.local.FirebasePlaylistCache
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app starts on the main screen: the rail's tabs show, Home selected, and a tap on a tab selects it and shows
 * its screen: the recents, loaded on opening, which tell an unpaid user they are a Pro feature. Home with no playlist
 * listed has a button to the Add playlist tab, where a free user who has a playlist is told that a new one replaces it;
 * its Upgrade opens the Plan tab.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun startsOnTheMainScreenAndATabTapOpensIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val start = texts(activity)
        for (tab in listOf("Add playlist", "Home", "Recents", "Favorites", "Plan", "Advanced")) {
            assertTrue("$tab in $start", tab in start)
        }
        assertTrue(start.toString(), "Home navigation, selected" in start)

        val recents = nodes(activity).first {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == "Recents" } &&
                it.config.getOrNull(SemanticsActions.OnClick) != null
        }
        recents.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        val after = texts(activity)
        assertTrue(after.toString(), "Recents navigation, selected" in after && "Home navigation" in after)
        assertTrue(after.toString(), activity.getString(R.string.recents_pro_feature_title) in after)
    }

    @Test
    fun anEmptyHomesButtonOpensAddPlaylistWhereAFreeUsersUpgradeOpensThePlanTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.authViewModel.uiState.update { it.copy(m3uPlaylists = listOf(PlaylistEntry("m1", "Mine"))) }
        settle()
        // Home, with no playlist listed, offers its own Add playlist button (the rail's entry also shows its icon's name).
        drawn(activity.getString(R.string.playlist_no_content))
        windowSemanticsNodes().single { nodeTexts(it) == listOf("Add playlist") && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        drawn("Free Tier: 1 Playlist Limit")
        click("Upgrade")
        drawn("Plan navigation, selected")
        assertTrue(windowTexts().toString(), activity.getString(R.string.subscription_benefit_no_ads) in windowTexts())
    }

    @Test
    fun aPlaylistCardWithNoChannelsMoviesOrSeriesSaysNoContent() {
        runBlocking {
            PreferencesStore(RuntimeEnvironment.getApplication()).savePlaylists(arrayListOf(
                FirebasePlaylistCache("empty", "Empty list", "XTREAM_CODES", "http://127.0.0.1", channelCount = 0, movieCount = 0, seriesCount = 0, lastUsed = 1)
            ))
        }
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            drawn("Empty list")
            drawn(activity.getString(R.string.playlist_no_content))
            assertTrue(texts(activity).toString(), texts(activity).none { activity.getString(R.string.playlist_channels, 0) in it })
        } finally {
            clearDevicePlaylists()
        }
    }

    /** Lets the main looper run a few frames, so that state changes recompose. */
    private fun nodes(activity: MainActivity): List<SemanticsNode> = semanticsNodes(activity.window.decorView)

    private fun texts(activity: MainActivity): List<String> =
        nodes(activity).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
}
