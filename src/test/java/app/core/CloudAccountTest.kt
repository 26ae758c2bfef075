/*
 * Signs in to Firebase Auth with a Google credential made per test, then builds an AuthViewModel
 * on the Robolectric application. It drives the view model's cloud jobs and reads its uiState
 * after idling the main looper, where listener results are delivered. The cases cover a portal
 * saved and deleted through the playlist listener, and a parental PIN set and verified. They also
 * cover recent channels reordering as Firestore documents change, and a profile document synced
 * into the state without granting pro.
 */
package app.core

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The account jobs of AuthViewModel against the in-process Firebase stand-ins. */
@RunWith(RobolectricTestRunner::class)
class CloudAccountTest {
    /**
     * Each test passes its own subject, which becomes the token's "sub" claim and also fills the
     * email and name claims.
     */
    private fun signIn(subject: String): Pair<AuthViewModel, String> = runBlocking {
        val claims = """{"sub":"$subject","email":"$subject@example.org","name":"User $subject"}"""
        // The claims JSON is base64url-encoded without padding and placed between fixed first and
        // last parts of the token.
        val token = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".sig"
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null)).await()
        val viewModel = AuthViewModel(RuntimeEnvironment.getApplication())
        // The view model is built after sign-in, so its auth already has a current user; the !!
        // fails the test otherwise.
        viewModel to viewModel.auth.currentUser!!.uid
    }

    @Test
    fun savedPlaylistComesBackThroughTheListenerAndIsDeleted() {
        val (viewModel, uid) = signIn("playlists")
        // The listener is registered before the write, so the saved portal must reach the state
        // through it.
        viewModel.observeLastUsedPlaylists(uid)
        val fields = mapOf("urlOrFileId" to "http://example.invalid/news.m3u", "name" to "News", "isFileImport" to false,
            "lastUsed" to 7L, "itemCount" to 12)
        // addOrUpdatePortal yields a Result holding the new document id; getOrThrow turns a
        // failure into a test error.
        val id = runBlocking { viewModel.addOrUpdatePortal("M3U", fields, null, null) }.getOrThrow()
        // Delivers the listener's snapshot so the state holds the new playlist.
        ShadowLooper.idleMainLooper()
        val entry = viewModel.uiState.value.m3uPlaylists.single()
        assertEquals(id, entry.id)
        assertEquals("News", entry.name)
        assertEquals("http://example.invalid/news.m3u", entry.url)
        assertEquals(12, entry.channelCount)
        // The saved fields mark the playlist as not a file import, so it is listed with the
        // URL-based cloud source.
        assertEquals("FIREBASE_M3U_URL", entry.source)
        assertEquals(id, viewModel.uiState.value.firebaseM3uPlaylists.single().documentId)

        // The state empties only after idling, again through the listener rather than the delete's
        // result.
        assertTrue(runBlocking { viewModel.deleteUserPortal("M3U", id) }.isSuccess)
        ShadowLooper.idleMainLooper()
        assertTrue(viewModel.uiState.value.m3uPlaylists.isEmpty())
        assertTrue(viewModel.uiState.value.firebaseM3uPlaylists.isEmpty())
    }

    @Test
    fun parentalPinIsSetAndVerified() {
        val (viewModel, _) = signIn("pin")
        // setPassword completes asynchronously, so the looper is idled before hasParentalPin is
        // read.
        viewModel.setPassword("4821")
        ShadowLooper.idleMainLooper()
        assertTrue(viewModel.uiState.value.hasParentalPin)
        // Both start as null, so the equality checks below also prove each callback ran.
        var right: Boolean? = null
        var wrong: Boolean? = null
        runBlocking {
            // Each check runs inside runBlocking; the correct PIN must report true and the other
            // must report false.
            VerifyPinCoroutine(viewModel, "4821") { right = it }.run()
            VerifyPinCoroutine(viewModel, "1111") { wrong = it }.run()
        }
        assertEquals(true, right)
        assertEquals(false, wrong)
    }

    @Test
    fun recentChannelsFollowTheCloudNewestFirst() {
        val (viewModel, uid) = signIn("recents")
        val recents = FirebaseFirestore.getInstance().collection("users").document(uid).collection("recently_watched")
        // Builds one recent-channel document. The timestamp is the only field that varies in
        // order, and document ids follow playlist#channel#type#none.
        fun recent(channelId: String, time: Long) = mapOf("channelId" to channelId, "channelName" to "Channel $channelId",
            "playlistId" to "p1", "playlistTypeString" to "M3U", "itemTypeString" to "TV", "timestamp" to time)
        runBlocking {
            recents.document("p1#a#TV#none").set(recent("a", 100L)).await()
            recents.document("p1#b#TV#none").set(recent("b", 200L)).await()
        }
        viewModel.observeRecentChannels(uid)
        ShadowLooper.idleMainLooper()
        // The list is ordered by timestamp descending: b at 200 comes before a at 100.
        assertEquals(listOf("b", "a"), viewModel.uiState.value.recentlyWatchedItemsFromFirestore.map { it.channelId })

        // Rewriting a's document with timestamp 300 moves it ahead of b, and the new timestamp is
        // carried into the state.
        runBlocking { recents.document("p1#a#TV#none").set(recent("a", 300L)).await() }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("a", "b"), viewModel.uiState.value.recentlyWatchedItemsFromFirestore.map { it.channelId })
        assertEquals(300L, viewModel.uiState.value.recentlyWatchedItemsFromFirestore.first().timestamp)

        // A deleted document drops out of the list the listener keeps.
        runBlocking { recents.document("p1#b#TV#none").delete().await() }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("a"), viewModel.uiState.value.recentlyWatchedItemsFromFirestore.map { it.channelId })
    }

    @Test
    fun profileDocumentReachesTheStateWithoutGrantingPro() {
        val (viewModel, uid) = signIn("profile")
        runBlocking {
            // The profile is written before syncUserData, so the first read already finds it.
            FirebaseFirestore.getInstance().collection("users").document(uid).set(mapOf("uid" to uid,
                "email" to "profile@example.org", "displayName" to "Profile Owner", "favoritesCount" to 3L)).await()
        }
        viewModel.syncUserData(uid)
        ShadowLooper.idleMainLooper()
        val state = viewModel.uiState.value
        assertEquals(uid, state.googleUser?.uid)
        assertEquals("Profile Owner", state.googleUser?.displayName)
        // The document carries no pro field, and syncing it leaves isPro false.
        assertFalse(state.isPro)
    }
}
