package com.dramerix.iptvverse

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Add playlist tab's M3U form imports the stand-in server's playlist with its EPG URL; the app returns to Home,
 * whose card shows the playlist and its counts; its card's Edit renames the same playlist, and its Delete,
 * confirmed, removes it. A saved playlist's card, tapped, makes it the active one: its EPG URL goes to the player and
 * its card's last use is now.
 */
@RunWith(RobolectricTestRunner::class)
class M3uFormTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    // The player screen's loading spinner, open over Home once a card is tapped, asks for a frame every frame.
    @get:Rule val frames = NoEndlessFrames()

    @Test
    fun theM3uFormImportsThePlaylist() {
        startWorkManager()
        val activity = startSignedIn("m3uform")
        click("Add playlist")
        click(activity.getString(R.string.login_type_m3u))
        type(activity.getString(R.string.login_m3u_playlist_url), "${server.baseUrl()}/get.php?username=stubuser&password=stubpass&type=m3u_plus")
        type(activity.getString(R.string.login_playlist_name), "Stub M3U")
        type(activity.getString(R.string.login_epg_url_optional), "${server.baseUrl()}/xmltv.php")
        click(activity.getString(R.string.login_add_m3u))
        val viewModel = activity.authViewModel
        waitFor("the imported playlist") { viewModel.uiState.value.firebaseM3uPlaylists.singleOrNull()?.itemCount?.let { it > 0 } == true }
        val saved = viewModel.uiState.value.firebaseM3uPlaylists.single()
        assertEquals("Stub M3U", saved.name)
        assertEquals("${server.baseUrl()}/xmltv.php", saved.epgUrl)
        // Back on Home, its card shows it and its counts.
        drawn("Home navigation, selected")
        drawn("Stub M3U") { it.config.getOrNull(SemanticsActions.OnLongClick) != null }
        drawn(activity.getString(R.string.playlist_channels, saved.itemCount) + "\n" +
            activity.getString(R.string.playlist_movies, saved.movieCount) + "\n" + activity.getString(R.string.playlist_series, saved.seriesCount))

        // Its card's Edit opens the form on it; renamed and loaded again, the same playlist and its card are renamed.
        drawn("Stub M3U") { it.config.getOrNull(SemanticsActions.OnLongClick) != null }.config[SemanticsActions.OnLongClick].action!!.invoke()
        click(activity.getString(R.string.action_edit))
        type(activity.getString(R.string.login_playlist_name), "Renamed M3U")
        click(activity.getString(R.string.login_add_m3u))
        waitFor("the renamed playlist, imported again") {
            viewModel.uiState.value.firebaseM3uPlaylists.map { Triple(it.documentId, it.name, it.itemCount) } == listOf(Triple(saved.documentId, "Renamed M3U", saved.itemCount)) &&
                !viewModel.uiState.value.isDownloadingPlaylist
        }
        drawn("Renamed M3U")

        // Its card's Delete, confirmed, removes the playlist and its card.
        drawn("Renamed M3U") { it.config.getOrNull(SemanticsActions.OnLongClick) != null }.config[SemanticsActions.OnLongClick].action!!.invoke()
        click(activity.getString(R.string.settings_delete_button))
        drawn(activity.getString(R.string.main_dialog_delete_playlist_title))
        click(activity.getString(R.string.settings_delete_button))
        waitFor("the playlist removed") { viewModel.uiState.value.firebaseM3uPlaylists.isEmpty() }
        waitFor("its card gone") { activity.iptvViewModel.state.value.items.isEmpty() }
    }

    @Test
    fun itsHomeCardHandsOnItsGuideUrlAndRecordsItsUse() {
        startWorkManager()
        val activity = startSignedIn("m3ucard")
        val guide = "${server.baseUrl()}/xmltv.php?username=stubuser&password=stubpass"
        offMainThread("the saved playlist") {
            FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().currentUser!!.uid).collection("m3u_playlists")
                .document("kids").set(mapOf("urlOrFileId" to "${server.baseUrl()}/get.php?username=stubuser&password=stubpass&type=m3u_plus",
                    "name" to "Kids M3U", "isFileImport" to false, "epgUrl" to guide, "lastUsed" to 1L)).await()
        }
        click("Kids M3U")
        waitFor("the guide URL in the player") { activity.playerViewModel.epgUrl == guide }
        waitFor("the guide in") { WorkManager.getInstance(activity).getWorkInfosForUniqueWork("epgDownloadWork").get().lastOrNull()?.state == WorkInfo.State.SUCCEEDED }
        waitFor("its card's last use") { activity.iptvViewModel.state.value.items.single().lastUsedText == activity.getString(R.string.playlist_last_used, "Just now") }
    }
}
