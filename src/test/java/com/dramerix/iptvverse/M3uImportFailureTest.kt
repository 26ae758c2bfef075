/*
 * Types a wrong password into the M3U form's playlist URL, taps Add, then waits on the auth view
 * model's state rather than on the screen, and checks the exact error text the failed download
 * leaves there.
 */
package com.dramerix.iptvverse

import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Add playlist tab's M3U form, given a playlist URL the server refuses, reports the download's failure.
 */
@RunWith(RobolectricTestRunner::class)
class M3uImportFailureTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    @Test
    fun aPlaylistThatFailsToDownloadReportsTheDownloadFailure() {
        startWorkManager()
        val activity = startSignedIn("m3umissing")
        click("Add playlist")
        click(activity.getString(R.string.login_type_m3u))
        // Only the password differs from a working playlist URL, so the server's 401 answer,
        // echoed in the expected message, is the one failure under test.
        type(activity.getString(R.string.login_m3u_playlist_url), "${server.baseUrl()}/get.php?username=stubuser&password=wrongpass&type=m3u_plus")
        type(activity.getString(R.string.login_playlist_name), "Stub M3U")
        click(activity.getString(R.string.login_add_m3u))
        val viewModel = activity.authViewModel
        // Waiting for the download flag to drop as well as for a message makes the assertion read
        // the state of the finished import.
        waitFor("the failed import") { !viewModel.uiState.value.isDownloadingPlaylist && viewModel.uiState.value.errorMessage != null }
        assertEquals("Download failed: HTTP 401 Unauthorized", viewModel.uiState.value.errorMessage)
    }
}
