/*
 * Exercises AuthViewModel and MainActivity's account and settings paths under Robolectric against
 * FirebaseAuth and Firestore. The helpers sign in with a Google credential built from a made-up ID
 * token, read one document under users/uid/collection/id, and poll a condition while idling the
 * main looper for at most 5 seconds. The tests cover parental locks and the visible genre and
 * channel maps stored on an M3U playlist document. They also cover a custom theme that a new view
 * model restores and MaterialTheme applies, and sign-in and sign-out through the activity's result
 * callback. The rest check a cancelled sign-in, a save refused while signed out, and a purchase
 * refused without billing.
 */
package app.core

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import com.dramerix.iptvverse.MainActivity
import com.dramerix.iptvverse.ui.theme.ThemeConfig
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Base64
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The settings and account jobs: parental locks, visible categories and channels, themes, sign-in with cloud sync. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private fun idToken(subject: String): String {
        val claims = """{"sub":"$subject","email":"$subject@example.org","name":"User $subject"}"""
        return "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".sig"
    }

    /**
     * The sign-in is awaited before AuthViewModel is built, so auth.currentUser is set when its
     * uid is read; if no user is present, the !! fails the test.
     */
    private fun signedIn(subject: String): Pair<AuthViewModel, String> = runBlocking {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(idToken(subject), null)).await()
        val viewModel = AuthViewModel(RuntimeEnvironment.getApplication())
        viewModel to viewModel.auth.currentUser!!.uid
    }

    /**
     * Blocks until the read completes and returns the snapshot even for a missing document, which
     * lets callers check exists().
     */
    private fun doc(uid: String, collection: String, id: String) = runBlocking {
        FirebaseFirestore.getInstance().collection("users").document(uid).collection(collection).document(id).get().await()
    }

    /**
     * Returns after 5000 ms even if the condition never held; callers assert afterwards, so a
     * timeout shows up as that assertion failing.
     */
    private fun until(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!what() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    @Test
    fun lockedCategoryComesBackFromTheCloud() {
        val (viewModel, uid) = signedIn("locks")
        // Sync starts before the save, and the looper is idled afterwards, so any update posted by
        // the sync runs before lockedItemIds is read.
        viewModel.startCloudSync(uid)
        runBlocking { viewModel.saveLockedItems(uid, setOf("tv_News", "movie_Horror")) }
        ShadowLooper.idleMainLooper()
        assertEquals(setOf("tv_News", "movie_Horror"), viewModel.uiState.value.lockedItemIds)
    }

    @Test
    fun hiddenCategoriesAreSavedOnThePlaylist() {
        val (viewModel, uid) = signedIn("genres")
        // addOrUpdatePortal returns a Result; getOrThrow fails the test on error and otherwise
        // yields the new playlist document's ID.
        val id = runBlocking { viewModel.addOrUpdatePortal("M3U", mapOf("name" to "News", "urlOrFileId" to "http://example.invalid/a.m3u"), null, null) }.getOrThrow()
        viewModel.saveCategories(id, PlaylistType.M3U, mapOf("live" to listOf("Sports")))
        ShadowLooper.idleMainLooper()
        assertEquals(mapOf("live" to listOf("Sports")), doc(uid, "m3u_playlists", id).get("visibleGenreMap"))
        // The save must also leave no error behind in the state.
        assertNull(viewModel.uiState.value.errorMessage)
    }

    @Test
    fun visibleChannelsAreSavedOnThePlaylist() {
        val (viewModel, uid) = signedIn("channels")
        // Only a name is given here; this test needs just a document to hold the channel map.
        val id = runBlocking { viewModel.addOrUpdatePortal("M3U", mapOf("name" to "News"), null, null) }.getOrThrow()
        viewModel.updateVisibleChannels(id, PlaylistType.M3U, mapOf("News" to listOf("c1", "c2")))
        ShadowLooper.idleMainLooper()
        assertEquals(mapOf("News" to listOf("c1", "c2")), doc(uid, "m3u_playlists", id).get("visibleChannelsMap"))
    }

    @Test
    fun customThemeIsKeptAndColoursTheScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The expected primary colour at the end of the test is this config's #FF5722 entry.
        val custom = ThemeConfig("custom", "Mine", true, "#FF5722", "#03A9F4", "#8BC34A", "#101010", "#202020", isCustom = true)
        AuthViewModel(app).saveCustomTheme(custom)
        // A second view model built over the same application stands in for a restart; it loads
        // the saved theme asynchronously, hence the polling.
        val restarted = AuthViewModel(app)
        until { restarted.uiState.value.customTheme == custom && restarted.uiState.value.selectedThemeId == ThemeConfig.CUSTOM_THEME_ID }
        assertEquals(ThemeConfig.CUSTOM_THEME_ID, restarted.uiState.value.selectedThemeId)
        assertEquals(custom, restarted.uiState.value.customTheme)

        // Written from inside the composition, so it stays Unspecified until the content has
        // composed.
        var primary = Color.Unspecified
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply {
            setContent { MaterialThemeHost.apply(custom.isDark, custom) { primary = MaterialTheme.colorScheme.primary } }
        })
        // Ten idles of 20 ms each give composition time to run and set primary.
        repeat(10) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }
        assertEquals(Color(0xFFFF5722), primary)
    }

    @Test
    fun signInFromTheActivitySyncsPlaylistsUntilSignOut() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.startGoogleSignIn.invoke()
        // The sign-in launch is captured by the activity's shadow rather than run, so the test can
        // answer it.
        val started = shadowOf(activity).nextStartedActivityForResult
        val account = GoogleSignInAccount.zaa("sync", idToken("sync"), "sync@example.org", "User sync", null, null, null,
            Long.MAX_VALUE / 1000, "sync", emptySet<com.google.android.gms.common.api.Scope>())
        // The account, carrying idToken("sync"), comes back under the "googleSignInAccount" extra
        // as an OK result.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        ShadowLooper.idleMainLooper()
        val viewModel = activity.mainViewModel
        assertTrue(viewModel.uiState.value.isGoogleAuthenticated)
        assertEquals("sync@example.org", viewModel.uiState.value.googleUser?.email)

        val id = runBlocking { viewModel.addOrUpdatePortal("M3U", mapOf("name" to "Cloud list", "urlOrFileId" to "http://example.invalid/c.m3u"), null, null) }.getOrThrow()
        ShadowLooper.idleMainLooper()
        // The playlist added after sign-in must exist in Firestore under the signed-in uid and
        // also appear in the state's list.
        assertTrue(doc(viewModel.auth.currentUser!!.uid, "m3u_playlists", id).exists())
        assertEquals(listOf("Cloud list"), viewModel.uiState.value.m3uPlaylists.map { it.name })

        // Sign-out must clear the Firebase user, the authenticated flag and the synced playlists.
        viewModel.signOut()
        assertNull(viewModel.auth.currentUser)
        assertFalse(viewModel.uiState.value.isGoogleAuthenticated)
        assertTrue(viewModel.uiState.value.m3uPlaylists.isEmpty())
    }

    @Test
    fun cancelledSignInLeavesTheUserSignedOut() {
        // Clears any user left by an earlier test so the cancelled flow starts signed out.
        FirebaseAuth.getInstance().signOut()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.startGoogleSignIn.invoke()
        // A cancelled result carries no data intent.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        ShadowLooper.idleMainLooper()
        val state = activity.mainViewModel.uiState.value
        assertFalse(state.isGoogleAuthenticated)
        assertFalse(state.isSigningIn)
        // Only the prefix of the message is fixed; the full message doubles as the assertion text.
        assertTrue(state.errorMessage.orEmpty(), state.errorMessage.orEmpty().startsWith("Google sign-in failed"))
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun visibleCategoriesNeedASignedInUser() {
        // Signed out, saveCategories must refuse; the error is checked without idling the looper.
        FirebaseAuth.getInstance().signOut()
        val viewModel = AuthViewModel(RuntimeEnvironment.getApplication())
        viewModel.saveCategories("any", PlaylistType.M3U, mapOf("live" to listOf("Sports")))
        assertEquals("You must be signed in to save genre settings.", viewModel.uiState.value.errorMessage)
    }

    @Test
    fun planPurchaseWithoutAStoreIsRefusedAndTheUserStaysUnpaid() {
        val (viewModel, _) = signedIn("plan")
        // Forces the authenticated flag in the state, independent of any sync.
        viewModel.uiState.update { it.copy(isGoogleAuthenticated = true) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idles the looper so the activity's posted start-up work runs before the purchase start.
        ShadowLooper.idleMainLooper()
        // The plan tab's purchase start, as SubscriptionScreen remembers it.
        BinaryLambda(viewModel, 9).invoke(activity, "monthly")
        // With no store, the purchase start sets error_billing_not_ready and leaves both
        // billingReady and isPremium false.
        assertEquals(activity.getString(com.dramerix.iptvverse.R.string.error_billing_not_ready), viewModel.uiState.value.errorMessage)
        assertFalse(viewModel.uiState.value.billingReady)
        assertFalse(viewModel.uiState.value.isPremium)
    }
}
