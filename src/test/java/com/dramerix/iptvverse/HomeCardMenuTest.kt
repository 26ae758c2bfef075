package com.dramerix.iptvverse

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import app.core.PreferencesStore
import com.dramerix.iptvverse.data.local.FirebasePlaylistCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * A long press on a Home card opens the card's menu; for a playlist with no saved copy (not signed in) its details
 * entry says they are unavailable, and its delete entry asks for the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class HomeCardMenuTest {
    @Test
    fun aLongPressOnACardOpensItsMenuWhoseEntriesAct() {
        runBlocking {
            PreferencesStore(RuntimeEnvironment.getApplication()).savePlaylists(arrayListOf(
                FirebasePlaylistCache("films", "Film portal", "XTREAM_CODES", "http://127.0.0.1", channelCount = 3, lastUsed = 1)
            ))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        act(activity, "Film portal", SemanticsActions.OnLongClick)
        assertTrue(texts(activity).toString(), "Portal details" in texts(activity) && "Delete" in texts(activity))

        act(activity, "Portal details", SemanticsActions.OnClick)
        assertEquals("Details unavailable", ShadowToast.getTextOfLatestToast())
        assertTrue("Portal details" !in texts(activity))

        act(activity, "Film portal", SemanticsActions.OnLongClick)
        act(activity, "Delete", SemanticsActions.OnClick)
        val dialog = windowSemanticsNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(dialog.toString(), "Delete playlist?" in dialog && "Cancel" in dialog)
    }

    private fun act(activity: MainActivity, text: String, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>) {
        semanticsNodes(activity.window.decorView).first {
            it.config.getOrNull(action) != null && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text }
        }.config[action].action!!.invoke()
        settle()
    }

    private fun settle() = repeat(10) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }

    private fun texts(activity: MainActivity): List<String> =
        semanticsNodes(activity.window.decorView).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
