package com.dramerix.iptvverse

import app.core.CredentialCrypto
import app.core.PlaylistType
import app.core.STALKER_DELIMITER
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Home's cards of two playlists whose genre ids meet (the stand-in's Xtream account and Stalker portal): after the
 * account's News, the portal's card opens its own News at once, where its visible channels leave Stub News 24 alone.
 * In a class of its own: the activated sources keep the main looper busy.
 */
@RunWith(RobolectricTestRunner::class)
class PlaylistSwitchTest {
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
    fun anotherPlaylistsCardShowsItsOwnLists() {
        startWorkManager()
        val activity = startSignedIn("switchcard")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val (iv, salt, cipher) = CredentialCrypto.encrypt("stubpass", uid)
        val (stalkerIv, stalkerSalt, payload) = CredentialCrypto.encrypt(STALKER_DELIMITER, uid)
        offMainThread("the saved playlists") {
            val user = FirebaseFirestore.getInstance().collection("users").document(uid)
            user.collection("xtream_credentials").document("films").set(mapOf("serverUrl" to server.baseUrl(), "username" to "stubuser",
                "portalName" to "Film portal", "passwordEncryptedBase64" to cipher, "ivBase64" to iv, "saltBase64" to salt)).await()
            user.collection("stalker_portals").document("desk").set(mapOf("portalUrl" to server.baseUrl() + "/c/",
                "macAddress" to "00:1A:79:00:00:01", "portalName" to "Desk portal", "encryptedPayloadBase64" to payload,
                "ivBase64" to stalkerIv, "saltBase64" to stalkerSalt, "visibleChannelsMap" to mapOf("1" to listOf("101")))).await()
        }
        val player = activity.playerViewModel
        click("Film portal")
        drawn("Stub World News")
        // Back to Home (the genre list, the player screen, Home).
        repeat(3) { activity.onBackPressedDispatcher.onBackPressed(); settle() }
        click("Desk portal")
        waitFor("the portal active") { player.activeType == PlaylistType.STALKER_PORTAL && player.uiState.value.let { it.tvGenres.size == 4 && !it.isLoading } }
        drawn("Stub News 24")
        assertTrue(windowTexts().toString(), "Stub World News" !in windowTexts())
    }
}
