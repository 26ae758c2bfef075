package app.core

import com.dramerix.iptvverse.MainActivity
import com.dramerix.iptvverse.waitFor
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import java.util.Base64
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.iptvserver.IptvStubServer

/** The visible channels saved on a portal decide which channels its live categories list. */
@RunWith(RobolectricTestRunner::class)
class VisibleChannelsTest {
    private val server = IptvStubServer.start(0)

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun aHiddenChannelNoLongerShowsInItsCategory() {
        val claims = """{"sub":"hidden","email":"hidden@example.org","name":"User hidden"}"""
        val token = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".sig"
        val user = runBlocking { FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null)).await() }.user!!
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val auth = activity.mainViewModel
        auth.uiState.update { it.copy(googleUser = GoogleUser(user.uid, user.email, user.displayName), isGoogleAuthenticated = true) }
        auth.startCloudSync(user.uid)
        auth.uiState.update {
            it.copy(xtreamName = "Stub Xtream", xtreamServerUrl = server.baseUrl(), xtreamUsername = "stubuser", xtreamPassword = "stubpass", isLoginComplete = false)
        }
        auth.loginXtream(false)
        waitFor("the saved portal") { auth.uiState.value.firebaseXtreamPortals.isNotEmpty() }
        val id = auth.uiState.value.firebaseXtreamPortals.single().documentId
        // News (category 1) keeps only Stub News 24 (101), as the visible channels screen saves it.
        auth.updateVisibleChannels(id, PlaylistType.XTREAM_CODES, mapOf("1" to listOf("101")))
        waitFor("the synced portal") { auth.uiState.value.firebaseXtreamPortals.single().visibleChannelsMap != null }

        val player = activity.playerViewModel
        val api = XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client)
        runBlocking { api.login("stubpass") }
        player.prepareActivation(id, PlaylistType.XTREAM_CODES, true)
        player.activateXtream(api)
        player.selectContentType(ContentType2.TV, "1")
        player.loadGenreContent("1")
        waitFor("the News channels") { player.uiState.value.channelsByGenre["1"] != null }
        assertEquals(listOf("101"), player.uiState.value.channelsByGenre["1"]!!.map { it.id })
    }
}
