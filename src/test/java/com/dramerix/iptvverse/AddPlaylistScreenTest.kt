package com.dramerix.iptvverse

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.core.GoogleUser
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import java.io.File
import java.util.Base64
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowLooper
import androidx.work.Configuration
import androidx.work.WorkManager

/**
 * The Add playlist tab: its Xtream form, filled in and connected against the stand-in server, adds the account and
 * returns to Home, whose list (IptvViewModel's state) holds its card, where a free user asked to add another is told
 * it replaces the first and, accepting, has the new one in its place; a login in progress shows its progress with a
 * Cancel that stops it; the M3U form imports its playlist; a wrong
 * password is refused with the app's error text under the form; a file chosen with the file-import button is answered
 * that file import is gone.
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
        runBlocking { app.core.PreferencesStore(RuntimeEnvironment.getApplication()).clearAllPlaylists() }
    }

    // The app started with a signed-in user, as GoogleSignInProcessor leaves it, on the Add playlist tab.
    private fun startOnAddPlaylist(subject: String): MainActivity {
        val claims = """{"sub":"$subject","email":"$subject@example.org","name":"User $subject"}"""
        val token = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".sig"
        val user = runBlocking { FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null)).await() }.user!!
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.authViewModel.uiState.update { it.copy(googleUser = GoogleUser(user.uid, user.email, user.displayName), isGoogleAuthenticated = true) }
        activity.authViewModel.startCloudSync(user.uid)
        settle()
        click(activity, "Add playlist")
        return activity
    }

    private fun fillXtream(activity: MainActivity, password: String, name: String = "Stub Xtream") {
        type(activity, "Portal name", name)
        type(activity, "Server URL", server.baseUrl())
        type(activity, "Username", "stubuser")
        type(activity, "Password", password)
        click(activity, activity.getString(R.string.login_connect_xtream))
    }

    @Test
    fun theXtreamFormAddsTheAccount() {
        val activity = startOnAddPlaylist("xtreamform")
        assertTrue(texts(activity).toString(), "Server URL" in texts(activity))
        fillXtream(activity, "stubpass")
        val viewModel = activity.authViewModel
        waitFor("the saved account") { viewModel.uiState.value.firebaseXtreamPortals.isNotEmpty() && !viewModel.uiState.value.isLoading }
        assertEquals("Stub Xtream", viewModel.uiState.value.firebaseXtreamPortals.single().portalName)
        assertTrue(texts(activity).toString(), "Home navigation, selected" in texts(activity))
        // Its card reaches the list Home shows.
        waitFor("its card") { activity.iptvViewModel.state.value.items.any { it.playlist.name == "Stub Xtream" } }

        // A free user who has a playlist is told that a new one replaces it; accepted, the new account takes its place.
        click(activity, "Add playlist")
        drawn(activity, "Free Tier: 1 Playlist Limit") { true }
        click(activity, "Replace")
        fillXtream(activity, "stubpass", "Second Xtream")
        waitFor("the replacing account") { viewModel.uiState.value.firebaseXtreamPortals.map { it.portalName } == listOf("Second Xtream") }
    }

    @Test
    fun aLoginInProgressShowsItsProgressAndCancels() {
        // A server that takes the connection and never answers keeps the login running.
        val silent = java.net.ServerSocket(0)
        val held = mutableListOf<java.net.Socket>()
        Thread { runCatching { while (true) held += silent.accept() } }.apply { isDaemon = true }.start()
        try {
            val activity = startOnAddPlaylist("xtreamcancel")
            type(activity, "Portal name", "Silent")
            type(activity, "Server URL", "http://127.0.0.1:${silent.localPort}")
            type(activity, "Username", "stubuser")
            type(activity, "Password", "stubpass")
            // The progress ring turns for as long as the login runs: the looper is run a task at a time meanwhile.
            drawn(activity, activity.getString(R.string.login_connect_xtream)) { it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
            var cancel: SemanticsNode? = null
            step("the progress overlay") {
                cancel = nodes(activity).firstOrNull { "Cancel" in nodeTexts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
                cancel != null
            }
            cancel!!.config[SemanticsActions.OnClick].action!!.invoke()
            val viewModel = activity.authViewModel
            step("the login stopped") { !viewModel.uiState.value.isLoading && !viewModel.uiState.value.showLoginStatusOverlay }
            drawn(activity, "Server URL") { true }
            assertTrue(viewModel.uiState.value.firebaseXtreamPortals.isEmpty())
        } finally {
            silent.close()
            held.forEach { it.close() }
        }
    }

    // Runs the main looper one task at a time (an endless animation never lets it go idle) until [condition] holds.
    private fun step(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            ShadowLooper.runMainLooperOneTask()
            Thread.sleep(1)
        }
    }

    @Test
    fun theM3uFormImportsThePlaylist() {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager runs work in the app's own process only.
        ShadowApplication.setProcessName(app.packageName)
        try {
            WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).build())
        } catch (e: IllegalStateException) {
            // already initialized
        }
        val activity = startOnAddPlaylist("m3uform")
        click(activity, activity.getString(R.string.login_type_m3u))
        type(activity, activity.getString(R.string.login_m3u_playlist_url), "${server.baseUrl()}/get.php?username=stubuser&password=stubpass&type=m3u_plus")
        type(activity, activity.getString(R.string.login_playlist_name), "Stub M3U")
        click(activity, activity.getString(R.string.login_add_m3u))
        val viewModel = activity.authViewModel
        waitFor("the imported playlist") { viewModel.uiState.value.firebaseM3uPlaylists.singleOrNull()?.itemCount?.let { it > 0 } == true }
        assertEquals("Stub M3U", viewModel.uiState.value.firebaseM3uPlaylists.single().name)
        waitFor("its card on Home") { activity.iptvViewModel.state.value.items.any { it.playlist.name == "Stub M3U" } }
    }

    @Test
    fun aWrongPasswordIsShownUnderTheForm() {
        val activity = startOnAddPlaylist("xtreamwrong")
        fillXtream(activity, "wrongpass")
        val viewModel = activity.authViewModel
        waitFor("the refusal") { viewModel.uiState.value.errorProvider == app.core.ProviderType.XTREAM && !viewModel.uiState.value.isLoading }
        assertTrue(viewModel.uiState.value.errorMessage + " " + texts(activity), "Authentication returned false." in texts(activity))
        assertTrue(viewModel.uiState.value.firebaseXtreamPortals.isEmpty())
    }

    @Test
    fun aPlaylistFileIsAnsweredWithTheUrlForm() {
        val activity = startOnAddPlaylist("m3ufile")
        click(activity, activity.getString(R.string.login_type_m3u))
        click(activity, activity.getString(R.string.login_import_m3u_file))
        val picker = Shadows.shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val file = File(activity.cacheDir, "list.m3u").apply { writeText("#EXTM3U\n#EXTINF:-1,One\nhttp://127.0.0.1/1.ts\n") }
        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle()
        assertEquals("M3U file import is no longer supported. Please use M3U URL instead.", activity.authViewModel.uiState.value.errorMessage)
    }

    /** Lets the main looper run a few frames, so that state changes recompose. */
    private fun settle() = repeat(10) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        settle()
    }

    private fun click(activity: MainActivity, text: String) {
        drawn(activity, text) { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun type(activity: MainActivity, label: String, value: String) {
        drawn(activity, label) { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    // The first node showing [text] that [fits], once it is drawn.
    private fun drawn(activity: MainActivity, text: String, fits: (SemanticsNode) -> Boolean): SemanticsNode {
        val end = System.currentTimeMillis() + 20000
        while (true) {
            val found = nodes(activity).firstOrNull { node -> text in nodeTexts(node) && fits(node) }
            if (found != null) return found
            check(System.currentTimeMillis() < end) { "timed out waiting for \"$text\": ${texts(activity)}" }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    // The app's windows, dialogs included.
    private fun nodes(activity: MainActivity): List<SemanticsNode> = windowSemanticsNodes()

    private fun nodeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun texts(activity: MainActivity): List<String> = nodes(activity).flatMap { nodeTexts(it) }
}
