package com.dramerix.iptvverse

import app.core.CredentialCrypto
import app.core.PlaylistType
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A tap on a Home card selects its playlist: the signed-in user's saved Xtream account logs in again with its stored
 * password and becomes the player's source, whose genres load. In a class of its own: the activated source keeps the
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
    }
}
