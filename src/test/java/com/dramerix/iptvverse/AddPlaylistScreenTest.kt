package com.dramerix.iptvverse

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.auth.FirebaseAuth
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/**
 * The Add playlist tab: its Xtream form, filled in and connected against the stand-in server, adds the account and
 * returns to Home, whose list (IptvViewModel's state) holds its card, where a free user asked to add another is told
 * it replaces the first and, accepting, has the new one in its place; a wrong password is refused with the app's error
 * text under the form; a file chosen with the file-import button is answered that file import is gone. (The M3U form
 * is M3uFormTest's, first in a JVM of its own.)
 */
@RunWith(RobolectricTestRunner::class)
class AddPlaylistScreenTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
        // The device's playlist list outlives the test's app: the next test starts without it.
        clearDevicePlaylists()
    }

    // The app started with a signed-in user, as GoogleSignInProcessor leaves it, on the Add playlist tab.
    private fun startOnAddPlaylist(subject: String): MainActivity {
        val activity = startSignedIn(subject)
        click("Add playlist")
        return activity
    }

    private fun fillXtream(password: String, name: String = "Stub Xtream") {
        type("Portal name", name)
        type("Server URL", server.baseUrl())
        type("Username", "stubuser")
        type("Password", password)
        click(RuntimeEnvironment.getApplication().getString(R.string.login_connect_xtream))
    }

    @Test
    fun theXtreamFormAddsTheAccount() {
        val activity = startOnAddPlaylist("xtreamform")
        assertTrue(windowTexts().toString(), "Server URL" in windowTexts())
        fillXtream("stubpass")
        val viewModel = activity.authViewModel
        waitFor("the saved account") { viewModel.uiState.value.firebaseXtreamPortals.isNotEmpty() && !viewModel.uiState.value.isLoading }
        assertEquals("Stub Xtream", viewModel.uiState.value.firebaseXtreamPortals.single().portalName)
        drawn("Home navigation, selected")
        // Its card reaches the list Home shows, used just now.
        waitFor("its card") { activity.iptvViewModel.state.value.items.any { it.playlist.name == "Stub Xtream" } }
        drawn("Last used: Just now")
        // A free user who has a playlist is told that a new one replaces it; accepted, the new account takes its place.
        click("Add playlist")
        drawn("Free Tier: 1 Playlist Limit")
        click("Replace")
        fillXtream("stubpass", "Second Xtream")
        waitFor("the replacing account") { viewModel.uiState.value.firebaseXtreamPortals.map { it.portalName } == listOf("Second Xtream") }
    }

    @Test
    fun aWrongPasswordIsShownUnderTheForm() {
        val activity = startOnAddPlaylist("xtreamwrong")
        fillXtream("wrongpass")
        val viewModel = activity.authViewModel
        waitFor("the refusal") { viewModel.uiState.value.errorProvider == app.core.ProviderType.XTREAM && !viewModel.uiState.value.isLoading }
        drawn("Authentication returned false.")
        assertTrue(viewModel.uiState.value.firebaseXtreamPortals.isEmpty())
    }

    @Test
    fun aPlaylistFileIsAnsweredWithTheUrlForm() {
        val activity = startOnAddPlaylist("m3ufile")
        click(activity.getString(R.string.login_type_m3u))
        click(activity.getString(R.string.login_import_m3u_file))
        val picker = Shadows.shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val file = File(activity.cacheDir, "list.m3u").apply { writeText("#EXTM3U\n#EXTINF:-1,One\nhttp://127.0.0.1/1.ts\n") }
        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle()
        assertEquals("M3U file import is no longer supported. Please use M3U URL instead.", activity.authViewModel.uiState.value.errorMessage)
    }
}
