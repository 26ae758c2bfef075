/*
 * Stores one M3U playlist, starts MainActivity and finds Home's kind tabs in the window's
 * semantics tree as clickable nodes labelled with the tab's text. It waits until Stalker is
 * selected and Xtream is not. Then it taps Xtream's OnClick and waits for the selection to swap.
 */
package com.dramerix.iptvverse

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.core.PreferencesStore
import com.dramerix.iptvverse.data.local.FirebasePlaylistCache
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Home's playlist-kind tabs (HomeTabsContent): the first is selected when Home opens, and a tap on another selects it
 * instead.
 */
@RunWith(RobolectricTestRunner::class)
class HomePanelTabsTest {
    @Test
    fun aTapOnAKindTabSelectsIt() {
        runBlocking {
            PreferencesStore(RuntimeEnvironment.getApplication()).savePlaylists(arrayListOf(
                FirebasePlaylistCache("news", "News list", "M3U", "http://127.0.0.1/news.m3u", channelCount = 12, lastUsed = 2)
            ))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Comparing with == true and == false keeps a null result, meaning a tab not yet drawn or
        // without a Selected property, from passing either check.
        waitFor("the kind tabs") { selected(activity, "Stalker") == true && selected(activity, "Xtream") == false }
        // The !! fails at once if the Xtream tab vanished after the wait above.
        tab(activity, "Xtream")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the Xtream tab selected") { selected(activity, "Xtream") == true && selected(activity, "Stalker") == false }
    }

    /**
     * Returns the first clickable node with a Text entry equal to label, or null while no such tab
     * is drawn.
     */
    private fun tab(activity: MainActivity, label: String): SemanticsNode? = semanticsNodes(activity.window.decorView).firstOrNull {
        it.config.getOrNull(SemanticsActions.OnClick) != null &&
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == label }
    }

    /**
     * Null when the tab is missing or carries no Selected property, otherwise its selection state.
     */
    private fun selected(activity: MainActivity, label: String): Boolean? = tab(activity, label)?.config?.getOrNull(SemanticsProperties.Selected)
}
