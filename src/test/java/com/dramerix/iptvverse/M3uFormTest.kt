package com.dramerix.iptvverse

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Add playlist tab's M3U form imports the stand-in server's playlist with its EPG URL; the app returns to Home,
 * whose card shows the playlist's name and counts; its card's Delete, confirmed, removes it.
 */
@RunWith(RobolectricTestRunner::class)
class M3uFormTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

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
        // Back on Home, its card shows the counts the import found.
        waitFor("its card with its counts") { windowTexts().let { texts -> "Stub M3U" in texts && texts.any { "${saved.itemCount} channels" in it } } }

        // Its card's Delete, confirmed, removes the playlist and its card.
        drawn("Stub M3U") { it.config.getOrNull(SemanticsActions.OnLongClick) != null }.config[SemanticsActions.OnLongClick].action!!.invoke()
        click(activity.getString(R.string.settings_delete_button))
        drawn(activity.getString(R.string.main_dialog_delete_playlist_title))
        click(activity.getString(R.string.settings_delete_button))
        waitFor("the playlist removed") { viewModel.uiState.value.firebaseM3uPlaylists.isEmpty() }
        waitFor("its card gone") { activity.iptvViewModel.state.value.items.isEmpty() }
    }
}
