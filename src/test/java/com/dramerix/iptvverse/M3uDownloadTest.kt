package com.dramerix.iptvverse

import android.net.Uri
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowToast

/**
 * The M3U form's Download (PlaylistSaver) saves the stand-in server's playlist into Downloads, a MediaStore entry named
 * after the form's name and holding the playlist, and tells the user it is saved on this device.
 */
@RunWith(RobolectricTestRunner::class)
class M3uDownloadTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    @Test
    fun theM3uFormDownloadsThePlaylist() {
        startWorkManager()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click("Add playlist")
        click(activity.getString(R.string.login_type_m3u))
        type(activity.getString(R.string.login_m3u_playlist_url), "${server.baseUrl()}/get.php?username=stubuser&password=stubpass&type=m3u_plus")
        type(activity.getString(R.string.login_playlist_name), "Stub M3U")
        // The MediaStore entry's file: the resolver's first insert is ".../1", whose stream the test holds.
        val file = ByteArrayOutputStream()
        Shadows.shadowOf(activity.contentResolver).setNextDatabaseIdForInserts(0)
        Shadows.shadowOf(activity.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), file)
        click(activity.getString(R.string.login_download_m3u))
        waitFor("the download's message") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.login_saved_locally), ShadowToast.getTextOfLatestToast())
        val saved = Shadows.shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("Stub M3U.m3u", saved.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertTrue(file.toString(), file.toString().startsWith("#EXTM3U"))
    }

    @Test
    fun aFailedDownloadLeavesNoEntryInDownloads() {
        startWorkManager()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click("Add playlist")
        click(activity.getString(R.string.login_type_m3u))
        type(activity.getString(R.string.login_m3u_playlist_url), "${server.baseUrl()}/playlists/gone")
        type(activity.getString(R.string.login_playlist_name), "Gone")
        Shadows.shadowOf(activity.contentResolver).setNextDatabaseIdForInserts(0)
        click(activity.getString(R.string.login_download_m3u))
        waitFor("the download's message") { ShadowToast.getTextOfLatestToast() != null }
        // The server answers 404: the entry made for the download is taken out of Downloads again.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("404"))
        assertEquals(
            listOf(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1")),
            Shadows.shadowOf(activity.contentResolver).deleteStatements.map { it.uri }
        )
    }
}
