/*
 * Exercises AuthViewModel's add, activate and delete paths for Xtream, Stalker and M3U playlists
 * against the stub server, plus the per-user password encryption. Most tests first sign a user in
 * to FirebaseAuth with a Google credential built from a token. They then set the view model's
 * state to that user and start its cloud sync, so saved playlists appear in the view model's
 * lists, which the tests wait on. Form fields are filled by updating uiState directly before each
 * add call. Every test ends by signing out.
 */
package app.core

import com.dramerix.iptvverse.startWorkManager
import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.waitFor
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import java.util.Base64
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Adding, activating and deleting playlists through AuthViewModel, as the Add playlist forms and the home cards call it. */
@RunWith(RobolectricTestRunner::class)
class PlaylistJobsTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    @After
    fun signOut() {
        // FirebaseAuth's instance is shared across the process; without this, one test's user
        // would still be signed in for the next.
        FirebaseAuth.getInstance().signOut()
    }

    // A signed-in user as GoogleSignInProcessor leaves it, with the home tab's playlist lists listening.
    private fun signIn(subject: String): Pair<AuthViewModel, String> {
        val claims = """{"sub":"$subject","email":"$subject@example.org","name":"User $subject"}"""
        // The token has three dot-separated parts; the middle one is the claims JSON in URL-safe
        // Base64 without padding, and the outer parts are fixed text.
        val token = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".sig"
        val user = runBlocking { FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null)).await() }.user!!
        val viewModel = AuthViewModel(RuntimeEnvironment.getApplication())
        // Puts the signed-in user straight into the state, as the sign-in flow leaves it.
        viewModel.uiState.update { it.copy(googleUser = GoogleUser(user.uid, user.email, user.displayName), isGoogleAuthenticated = true) }
        // Starts listening to the user's stored playlists; the waits on the firebase lists below
        // depend on it.
        viewModel.startCloudSync(user.uid)
        return viewModel to user.uid
    }

    private fun AuthViewModel.typeXtream(name: String, password: String) = uiState.update {
        // isLoginComplete is reset so that each login starts from an unfinished state.
        it.copy(xtreamName = name, xtreamServerUrl = server.baseUrl(), xtreamUsername = "stubuser", xtreamPassword = password, isLoginComplete = false)
    }

    @Test
    fun addingAnXtreamAccountSavesItEncryptedAndCountsItsContent() {
        val (viewModel, uid) = signIn("xtream")
        viewModel.typeXtream("Stub Xtream", "stubpass")
        viewModel.loginXtream(false)
        // The wait ends only once the single portal has a non-null channel count, that is, after
        // counting and not merely after saving.
        waitFor("the counted portal") { viewModel.uiState.value.firebaseXtreamPortals.singleOrNull()?.channelCount?.let { it >= 0 } == true }
        val saved = viewModel.uiState.value.firebaseXtreamPortals.single()
        assertEquals("Stub Xtream", saved.portalName)
        assertEquals(7, saved.channelCount)
        assertTrue(saved.movieCount!! > 0 && saved.seriesCount!! > 0)
        assertEquals("Active", saved.status)
        // Decrypting with the user's uid shows that the stored password is bound to that user.
        assertEquals("stubpass", CredentialCrypto.decrypt(saved.passwordEncryptedBase64, saved.ivBase64, saved.saltBase64, uid))
        assertTrue(viewModel.uiState.value.isXtreamServiceActive)
        assertTrue(!viewModel.uiState.value.isLoading && !viewModel.uiState.value.showLoginStatusOverlay)

        // Selecting the saved card logs in again with the stored password (the job PortalActivationJob launches).
        viewModel.xtreamSession = null
        runBlocking { XtreamLoginJob(viewModel, saved.documentId, saved, viewModel.uiState.value.googleUser!!).run() }
        assertNotNull(viewModel.xtreamSession)
        assertEquals(saved.documentId, viewModel.uiState.value.fetchedCredentials?.documentId)
        assertNull(viewModel.uiState.value.errorMessage)

        // The card's Delete, confirmed.
        viewModel.connectPlaylist(saved.documentId)
        waitFor("the deletion") { viewModel.uiState.value.firebaseXtreamPortals.isEmpty() }
    }

    @Test
    fun aWrongXtreamPasswordOrAnEmptyFieldIsRefused() {
        val (viewModel, _) = signIn("wrongpass")
        viewModel.typeXtream("Wrong", "wrongpass")
        viewModel.loginXtream(false)
        waitFor("the refusal") { !viewModel.uiState.value.isLoading }
        // The refusal records an error tagged XTREAM and saves neither a config nor a portal.
        assertEquals("Authentication returned false.", viewModel.uiState.value.errorMessage)
        assertEquals(ProviderType.XTREAM, viewModel.uiState.value.errorProvider)
        assertNull(viewModel.portalConfig)
        assertTrue(viewModel.uiState.value.firebaseXtreamPortals.isEmpty())

        // A blank server URL is refused before any request; the error is checked without waiting,
        // so it must be set synchronously.
        viewModel.uiState.update { it.copy(xtreamServerUrl = " ") }
        viewModel.loginXtream(false)
        assertEquals("Server URL is required.", viewModel.uiState.value.errorMessage)
        assertTrue(!viewModel.uiState.value.isLoading)
    }

    @Test
    fun addingAStalkerPortalSavesItAndItsCardActivatesIt() {
        val (viewModel, _) = signIn("stalker")
        // The MAC is typed in lower case and is expected back in upper case once saved.
        viewModel.uiState.update { it.copy(portalName = "Stub Stalker", portalUrl = server.baseUrl(), macAddress = "00:1a:79:00:00:01") }
        viewModel.addStalkerPortal()
        waitFor("the counted portal") { viewModel.uiState.value.firebaseStalkerPortals.singleOrNull()?.channelCount?.let { it >= 0 } == true }
        val saved = viewModel.uiState.value.firebaseStalkerPortals.single()
        assertEquals("Stub Stalker", saved.portalName)
        assertEquals("00:1A:79:00:00:01", saved.macAddress)
        assertTrue(saved.channelCount!! > 0)

        // Cleared so that the session checked below can only come from activateStalker.
        viewModel.stalkerSession = null
        viewModel.activateStalker(saved.documentId)
        waitFor("the activated portal") { !viewModel.uiState.value.isActivatingStalker }
        assertTrue(viewModel.uiState.value.isStalkerAuthenticated)
        assertNotNull(viewModel.stalkerSession)
        assertNull(viewModel.uiState.value.errorMessage)

        viewModel.connectStalkerPortal(saved.documentId)
        waitFor("the deletion") { viewModel.uiState.value.firebaseStalkerPortals.isEmpty() }
    }

    @Test
    fun addingAnM3uPlaylistImportsItAndItsCardDeletesIt() {
        // The M3U import runs as WorkManager work, so WorkManager must be set up before
        // launchSync.
        startWorkManager()
        val (viewModel, _) = signIn("m3u")
        viewModel.uiState.update {
            it.copy(m3uNameInput = "Stub M3U", m3uUrlInput = "${server.baseUrl()}/get.php?username=stubuser&password=stubpass&type=m3u_plus")
        }
        viewModel.launchSync(false)
        // Waits for a saved playlist with a positive item count, which is reached only after the
        // import has filled it.
        waitFor("the imported playlist") { viewModel.uiState.value.firebaseM3uPlaylists.singleOrNull()?.itemCount?.let { it > 0 } == true }
        val saved = viewModel.uiState.value.firebaseM3uPlaylists.single()
        assertEquals("Stub M3U", saved.name)
        assertTrue(saved.movieCount!! > 0)
        assertTrue(!viewModel.uiState.value.isDownloadingPlaylist)

        // openLocalPlaylist on the saved document is expected to delete the playlist card.
        viewModel.openLocalPlaylist(saved.documentId)
        waitFor("the deletion") { viewModel.uiState.value.firebaseM3uPlaylists.isEmpty() }
    }

    @Test
    fun anM3uPlaylistImportedOnTheDeviceBecomesActiveWhenM3uIsChosenAfterARestart() {
        // No sign-in here, so the import is kept on the device, in m3uPlaylists rather than the
        // firebase list.
        val viewModel = AuthViewModel(RuntimeEnvironment.getApplication())
        val url = "${server.baseUrl()}/get.php?username=stubuser&password=stubpass&type=m3u_plus"
        viewModel.uiState.update { it.copy(m3uNameInput = "Device M3U", m3uUrlInput = url) }
        viewModel.launchSync(false)
        waitFor("the signed-out import") { viewModel.uiState.value.m3uPlaylists.isNotEmpty() && !viewModel.uiState.value.isDownloadingPlaylist }
        // A new view model plays the part of a restart; it has no active M3U playlist until
        // selectM3uPlaylist picks the one kept on the device.
        val restarted = AuthViewModel(RuntimeEnvironment.getApplication())
        assertNull(restarted.uiState.value.activeM3uPlaylist)
        restarted.selectM3uPlaylist()
        waitFor("the device's playlist active") { restarted.uiState.value.activeM3uPlaylist?.url == url }
        assertEquals("Device M3U", restarted.uiState.value.activeM3uPlaylist!!.name)
        assertTrue(restarted.uiState.value.isM3uPlaylistActive)
    }

    @Test
    fun aStalkerPortalThatRefusesTheMacIsNotSaved() {
        val (viewModel, _) = signIn("stalkerwrong")
        viewModel.uiState.update { it.copy(portalName = "Bad", portalUrl = server.baseUrl(), macAddress = "00:1A:79:00:00:99") }
        viewModel.addStalkerPortal()
        waitFor("the refusal") { !viewModel.uiState.value.isLoading }
        // A MAC the portal refuses ends loading with this error and saves nothing.
        assertEquals("Could not verify the Stalker portal", viewModel.uiState.value.errorMessage)
        assertTrue(viewModel.uiState.value.firebaseStalkerPortals.isEmpty())
    }

    @Test
    fun aFreeUsersSecondPlaylistReplacesTheFirst() {
        val (viewModel, _) = signIn("freetier")
        viewModel.typeXtream("First", "stubpass")
        viewModel.loginXtream(false)
        waitFor("the first portal") { viewModel.uiState.value.firebaseXtreamPortals.isNotEmpty() && !viewModel.uiState.value.isLoading }
        // Adding a Stalker portal after the Xtream one, with no pro status set, must leave only
        // the Stalker portal.
        viewModel.uiState.update { it.copy(portalName = "Second", portalUrl = server.baseUrl(), macAddress = "00:1A:79:00:00:01") }
        viewModel.addStalkerPortal()
        waitFor("the replacement") { viewModel.uiState.value.firebaseStalkerPortals.isNotEmpty() && viewModel.uiState.value.firebaseXtreamPortals.isEmpty() }
        assertEquals("Second", viewModel.uiState.value.firebaseStalkerPortals.single().portalName)
    }

    @Test
    fun credentialsEncryptedForOneUserAreNotReadForAnother() {
        // encryptPassword returns the iv, salt and cipher text in that order, or null, which fails
        // the test here.
        val (iv, salt, cipherText) = encryptPassword("stubpass", "uid-one")!!
        assertEquals("stubpass", CredentialCrypto.decrypt(cipherText, iv, salt, "uid-one"))
        // The key depends on the uid, so another user's uid yields null rather than the password.
        assertNull(CredentialCrypto.decrypt(cipherText, iv, salt, "uid-two"))
        val (_, otherSalt, _) = encryptPassword("stubpass", "uid-one")!!
        // Swapping in the salt from a second encryption also yields null, so the salt feeds the
        // key and the two calls did not share one.
        assertNull(CredentialCrypto.decrypt(cipherText, iv, otherSalt, "uid-one"))
    }
}
