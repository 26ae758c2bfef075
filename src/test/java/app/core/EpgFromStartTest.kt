/*
 * Signs in and fills the Xtream login form, including its optional EPG URL. The test then checks
 * that the unique guide work succeeded, that the player view model and auth state hold that URL,
 * and that the EPG database holds programmes tagged with it. Next it saves a favorite channel tied
 * to the new portal and opens it through the Favorites tab, passing once the programme running now
 * is drawn. WorkManager is made synchronous so the guide work completes during the test, and the
 * @After signs out and clears device playlists.
 */
package app.core

import androidx.room.util.performSuspending
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dramerix.iptvverse.R
import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.click
import com.dramerix.iptvverse.clearDevicePlaylists
import com.dramerix.iptvverse.data.local.AppDatabase
import com.dramerix.iptvverse.data.local.StoredFavorite
import com.dramerix.iptvverse.offMainThread
import com.dramerix.iptvverse.windowTexts
import com.dramerix.iptvverse.startSignedIn
import com.dramerix.iptvverse.type
import com.dramerix.iptvverse.waitFor
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * From the start, the Xtream form's EPG URL: the login has the guide downloaded and imported, and its URL handed to the player;
 * a favorite channel of the account opened from the Favorites tab shows its current programme.
 */
@RunWith(RobolectricTestRunner::class)
class EpgFromStartTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
        clearDevicePlaylists()
    }

    @Test
    fun theFormsGuideUrlIsImportedForThePlayerAndAFavoriteChannelShowsItsCurrentProgramme() {
        useSynchronousWorkManager(app)
        val activity = startSignedIn("epgform")
        click("Add playlist")
        val url = "${server.baseUrl()}/xmltv.php?username=stubuser&password=stubpass"
        type("Portal name", "Stub Xtream")
        type("Server URL", server.baseUrl())
        type("Username", "stubuser")
        type("Password", "stubpass")
        type(app.getString(R.string.login_epg_url_optional), url)
        click(app.getString(R.string.login_connect_xtream))

        // lastOrNull takes the newest run of the unique work, in case it was enqueued more than
        // once.
        fun work() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("epgDownloadWork").get().lastOrNull()
        // Both conditions must hold at once, so the wait covers the work's success and the URL
        // reaching the player.
        waitFor("the guide's work") { work()?.state == WorkInfo.State.SUCCEEDED && activity.playerViewModel.epgUrl == url }
        val now = System.currentTimeMillis()
        val dao = AppDatabase.getDatabase(app).epgDao()
        val current = runBlocking { performSuspending(dao.db, true, false, ProgramQuery("news24.stub", "news24.stub", now, now + 1)) }
        // At least one programme found for now must carry the form's URL as its source, which
        // shows the import tagged its rows with the guide they came from.
        assertTrue(current.toString(), current.any { it.sourceUrl == url })
        assertEquals(url, activity.authViewModel.uiState.value.epgUrl)

        // A favorite channel of the account, opened from the Favorites tab, shows its current programme.
        val playlistId = activity.authViewModel.uiState.value.firebaseXtreamPortals.single().documentId
        offMainThread("the saved favorite") {
            activity.playerViewModel.userDataStore.saveFavorites(listOf(StoredFavorite("101", "Stub News 24", null, "TV", 1L, playlistId, "XTREAM_CODES")))
        }
        click("Favorites")
        click("Stub News 24")
        waitFor("the channel's current programme") {
            val playing = activity.playerViewModel.uiState.value.epgForSelectedChannel.filterIsInstance<EpgEntry>()
                .singleOrNull { System.currentTimeMillis() in it.startTime until it.endTime }
            // The programme is chosen by the clock and must both sit in the view model's state and
            // be drawn on screen.
            playing != null && playing.title in windowTexts()
        }
    }
}
