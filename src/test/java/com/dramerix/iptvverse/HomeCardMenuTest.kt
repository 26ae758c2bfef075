package com.dramerix.iptvverse

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import app.core.PreferencesStore
import com.dramerix.iptvverse.viewmodel.FirebaseXtreamCredentials
import kotlinx.coroutines.flow.update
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
 * entry says they are unavailable, and its delete entry asks for the confirmation; signed in, with the portal saved in
 * the account, its edit entry opens the Add playlist tab on it.
 */
@RunWith(RobolectricTestRunner::class)
class HomeCardMenuTest {
    @Test
    fun aLongPressOnACardOpensItsMenuWhoseEntriesAct() {
        val activity = startWithFilmPortal()
        settle()
        act(activity, "Film portal", SemanticsActions.OnLongClick)
        act(activity, "Portal details", SemanticsActions.OnClick)
        assertEquals("Details unavailable", ShadowToast.getTextOfLatestToast())
        assertTrue("Portal details" !in texts(activity))

        act(activity, "Film portal", SemanticsActions.OnLongClick)
        act(activity, "Delete", SemanticsActions.OnClick)
        val end = System.currentTimeMillis() + 20000
        var cancel = null as androidx.compose.ui.semantics.SemanticsNode?
        while (cancel == null) {
            check(System.currentTimeMillis() < end) { "timed out waiting for the confirmation" }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            cancel = windowSemanticsNodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Cancel" } }
        }
        val dialog = windowSemanticsNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(dialog.toString(), "Delete playlist?" in dialog)
        cancel.config[SemanticsActions.OnClick].action!!.invoke()
        settle()

        // Signed in, with the portal saved in the account: its edit entry opens the Add playlist tab on it.
        activity.authViewModel.uiState.update {
            it.copy(isGoogleAuthenticated = true, firebaseXtreamPortals = listOf(FirebaseXtreamCredentials(documentId = "films", portalName = "Film portal")))
        }
        settle()
        act(activity, "Film portal", SemanticsActions.OnLongClick)
        act(activity, "Edit", SemanticsActions.OnClick)
        waitFor { activity.authViewModel.uiState.value.editingPortalInfo != null && "Portal name" in texts(activity) }
        assertEquals("films", activity.authViewModel.uiState.value.editingPortalInfo?.playlistId)
    }

    @Test
    fun theCardsParentalControlEntryOpensThePinSetup() {
        val activity = startWithFilmPortal()
        activity.authViewModel.uiState.update {
            it.copy(isGoogleAuthenticated = true, firebaseXtreamPortals = listOf(FirebaseXtreamCredentials(documentId = "films", portalName = "Film portal")))
        }
        settle()
        act(activity, "Film portal", SemanticsActions.OnLongClick)
        act(activity, "Parental control", SemanticsActions.OnClick)
        drawn("Set up PIN")
    }

    // Starts the app with one saved Xtream playlist, "Film portal", on Home.
    private fun startWithFilmPortal(): MainActivity {
        runBlocking {
            PreferencesStore(RuntimeEnvironment.getApplication()).savePlaylists(arrayListOf(
                FirebasePlaylistCache("films", "Film portal", "XTREAM_CODES", "http://127.0.0.1", channelCount = 3, lastUsed = 1)
            ))
        }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    // Acts on the node showing [text] once it is drawn.
    private fun act(activity: MainActivity, text: String, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>) {
        val end = System.currentTimeMillis() + 20000
        while (true) {
            val node = semanticsNodes(activity.window.decorView).firstOrNull {
                it.config.getOrNull(action) != null && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text }
            }
            if (node != null) return node.config[action].action!!.invoke().let { settle() }
            check(System.currentTimeMillis() < end) { "timed out waiting for \"$text\": ${texts(activity)}" }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    private fun texts(activity: MainActivity): List<String> =
        semanticsNodes(activity.window.decorView).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
