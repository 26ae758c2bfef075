/*
 * Stores a Stalker portal on the device, then puts a signed-in state holding the same portal into
 * the auth view model, long-presses its card and taps Edit. The form is read through semantics,
 * both label texts and the fields' editable text, and the view model must record which playlist is
 * being edited.
 */
package com.dramerix.iptvverse

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import app.core.PreferencesStore
import com.dramerix.iptvverse.data.local.FirebasePlaylistCache
import com.dramerix.iptvverse.viewmodel.FirebaseStalkerCredentials
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A Stalker portal card's Edit entry (Home's card menu) opens the Add playlist tab on the Stalker form, filled with
 * the portal's saved name, URL, MAC address and EPG URL.
 */
@RunWith(RobolectricTestRunner::class)
class PlaylistEditTest {
    @Test
    fun editingAStalkerCardOpensTheStalkerFormFilledWithItsValues() {
        runBlocking {
            PreferencesStore(RuntimeEnvironment.getApplication()).savePlaylists(arrayListOf(
                FirebasePlaylistCache("den", "Den portal", "STALKER_PORTAL", "http://127.0.0.1/c/", "00:1A:79:00:00:01", lastUsed = 1)
            ))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The EPG URL is given only in this entry, so finding it in the form shows the form took
        // this entry's values; the document id "den" matches the stored playlist's id.
        activity.authViewModel.uiState.update {
            it.copy(isGoogleAuthenticated = true, firebaseStalkerPortals = listOf(
                FirebaseStalkerCredentials(documentId = "den", portalUrl = "http://127.0.0.1/c/", macAddress = "00:1A:79:00:00:01", portalName = "Den portal",
                epgUrl = "http://127.0.0.1/epg.xml")))
        }
        act("Den portal", SemanticsActions.OnLongClick)
        act("Edit", SemanticsActions.OnClick)
        // The MAC label together with the MAC value shows that the Stalker form, not another one,
        // is open and filled; the URLs are checked once it is.
        waitFor("the Stalker form filled in") { "MAC address" in texts() && "00:1A:79:00:00:01" in texts() }
        val texts = texts()
        assert("http://127.0.0.1/c/" in texts && "http://127.0.0.1/epg.xml" in texts) { texts.toString() }
        assertEquals("den", activity.authViewModel.uiState.value.editingPortalInfo?.playlistId)
    }

    // Acts on the node showing [text] once it is drawn.
    private fun act(text: String, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>) {
        // Waits until a matching node exists, then looks it up again rather than keeping the node
        // the poll found.
        waitFor("\"$text\"") { node(text, action) != null }
        node(text, action)!!.config[action].action!!.invoke()
    }

    /**
     * A node must both carry the action and show exactly this text, so a plain label with the same
     * words is passed over; if several match, the first is used.
     */
    private fun node(text: String, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>) = windowSemanticsNodes().firstOrNull {
        it.config.getOrNull(action) != null && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text }
    }

    // The windows' texts and the fields' contents.
    private fun texts(): List<String> = windowSemanticsNodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }
}
