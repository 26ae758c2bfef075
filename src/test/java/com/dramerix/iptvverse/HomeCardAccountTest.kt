package com.dramerix.iptvverse

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import app.core.CredentialCrypto
import app.core.GoogleUser
import app.core.PreferencesStore
import com.dramerix.iptvverse.data.local.FirebasePlaylistCache
import com.dramerix.iptvverse.data.local.StoredRecentChannel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Base64
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * A signed-in user's Xtream account saved in the cloud, on its Home card's menu: Portal details shows what the portal
 * last said of it, and its Refresh asks a free user for Pro and, for a Pro user, asks the portal again; Delete, confirmed, removes the account, its card and the
 * channels watched from it that the device keeps.
 */
@RunWith(RobolectricTestRunner::class)
class HomeCardAccountTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    private fun startSignedIn(subject: String): MainActivity {
        val claims = """{"sub":"$subject","email":"$subject@example.org","name":"User $subject"}"""
        val token = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".sig"
        val user = runBlocking { FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null)).await() }.user!!
        runBlocking {
            val (iv, salt, cipher) = CredentialCrypto.encrypt("stubpass", user.uid)
            FirebaseFirestore.getInstance().collection("users").document(user.uid).collection("xtream_credentials").document("films")
                .set(mapOf("serverUrl" to server.baseUrl(), "username" to "stubuser", "portalName" to "Film portal",
                    "passwordEncryptedBase64" to cipher, "ivBase64" to iv, "saltBase64" to salt,
                    "lastUsed" to 1L, "channelCount" to 3, "status" to "Expired", "activeConnections" to 0, "maxConnections" to 1)).await()
        }
        // The list Home showed last time (as the cloud list is kept on the device), so that the card is there at the
        // start, and the channels watched last: one from this account, one from another playlist.
        runBlocking {
            val store = PreferencesStore(RuntimeEnvironment.getApplication())
            store.savePlaylists(arrayListOf(
                FirebasePlaylistCache("films", "Film portal", "XTREAM_CODES", "http://127.0.0.1:9", channelCount = 3, lastUsed = 1)
            ))
            store.saveRecentChannels(listOf(StoredRecentChannel("1", "One", null, "films", "XTREAM_CODES", "TV", 2L),
                StoredRecentChannel("2", "Two", null, "other", "XTREAM_CODES", "TV", 1L)))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.authViewModel.uiState.update { it.copy(googleUser = GoogleUser(user.uid, user.email, user.displayName), isGoogleAuthenticated = true) }
        activity.authViewModel.startCloudSync(user.uid)
        return activity
    }

    @Test
    fun theCardMenuShowsTheAccountsDetailsAndDeletesIt() {
        val activity = startSignedIn("cardjobs")
        val viewModel = activity.authViewModel
        val messages = mutableListOf<String>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.events.collect { messages += it } }

        act("Film portal", SemanticsActions.OnLongClick)
        act("Portal details", SemanticsActions.OnClick)
        node("Status: Expired")
        node("Connections: 0 / 1")
        act("Refresh", SemanticsActions.OnClick)
        waitFor("the Pro refusal") { "You must be a Pro user to refresh details." in messages }
        // A Pro user's Refresh asks the portal again: the details show what it says now.
        viewModel.uiState.update { it.copy(isPro = true) }
        act("Refresh", SemanticsActions.OnClick)
        node("Status: Active")
        node("Connections: 0 / 2")
        act("Close", SemanticsActions.OnClick)
        waitFor("the dialog to close") { texts().none { it == "Status: Active" } }

        act("Film portal", SemanticsActions.OnLongClick)
        act("Delete", SemanticsActions.OnClick)
        node("Delete playlist?")
        act("Delete", SemanticsActions.OnClick)
        waitFor("the account removed") { viewModel.uiState.value.firebaseXtreamPortals.isEmpty() }
        waitFor("its card gone") { activity.iptvViewModel.state.value.items.none { it.playlist.name == "Film portal" } }
        waitFor("its recent channel dropped") { recentPlaylists() == listOf("other") }
    }

    // The playlists of the recent channels kept on the device, read off the main thread, which keeps running meanwhile.
    private fun recentPlaylists(): List<String> {
        val read = CompletableFuture.supplyAsync { runBlocking { PreferencesStore(RuntimeEnvironment.getApplication()).getRecentChannels() } }
        while (!read.isDone) ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        return read.get().map { it.playlistId }
    }

    private fun texts(): List<String> =
        windowSemanticsNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    // The first node (the topmost window's first) showing or described by [text], with [action] when given, once drawn.
    private fun node(text: String, action: SemanticsPropertyKey<*>? = null): SemanticsNode {
        var found: SemanticsNode? = null
        waitFor("\"$text\"") {
            found = windowSemanticsNodes().firstOrNull { n ->
                (action == null || n.config.getOrNull(action) != null) &&
                    (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                        text in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
            }
            found != null
        }
        return found!!
    }

    private fun act(text: String, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>) {
        node(text, action).config[action].action!!.invoke()
    }

}
