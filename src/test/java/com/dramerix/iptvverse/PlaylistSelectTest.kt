package com.dramerix.iptvverse

import app.core.CredentialCrypto
import app.core.PlaylistType
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A tap on a Home card selects its playlist: the signed-in user's saved Xtream account logs in again with its stored
 * password and becomes the player's source, whose genres load, and the player route opens over Home: on a wide screen it
 * lists the genres beside the selected one's channels. In a class of its own: the activated source keeps the
 * main looper busy, which later tests' taps in the same JVM would not survive.
 */
@RunWith(RobolectricTestRunner::class)
class PlaylistSelectTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
        clearDevicePlaylists()
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun aTapOnASavedAccountsCardMakesItThePlayersSource() {
        startWorkManager()
        val activity = startSignedIn("selectcard")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val (iv, salt, cipher) = CredentialCrypto.encrypt("stubpass", uid)
        offMainThread("the saved account") {
            FirebaseFirestore.getInstance().collection("users").document(uid).collection("xtream_credentials").document("films")
                .set(mapOf("serverUrl" to server.baseUrl(), "username" to "stubuser", "portalName" to "Film portal",
                    "passwordEncryptedBase64" to cipher, "ivBase64" to iv, "saltBase64" to salt, "lastUsed" to 1L, "channelCount" to 7)).await()
        }
        val player = activity.playerViewModel
        drawn("Film portal")
        assertEquals(null, player.activeType)
        click("Film portal")
        waitFor("the account active in the player") { player.activeType == PlaylistType.XTREAM_CODES && player.uiState.value.tvGenres.isNotEmpty() }
        assertEquals("films", player.activePlaylistId)
        // The login records the use in the account's cloud document, and its card says so.
        waitFor("its use") { activity.authViewModel.uiState.value.firebaseXtreamPortals.single().lastUsed > 1L }
        waitFor("its card used just now") { activity.iptvViewModel.state.value.items.single().lastUsedText == "Last used: Just now" }
        // The player screen, over Home: its genre list, the first genre's channels and its TV/MOVIES/SERIES bar.
        listOf("News", "Sports", "Kids", "Stub News 24", "MOVIES").forEach { drawn(it) }
        assertTrue(windowTexts().toString(), "Film portal" !in windowTexts())
    }
}
