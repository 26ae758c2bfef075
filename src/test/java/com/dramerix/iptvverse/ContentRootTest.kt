package com.dramerix.iptvverse

import app.core.ChannelInfo
import app.core.EpgEntry
import app.core.PlaylistType
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start's content root (ComposeContentLambda2): the player's messages show in its snackbar. */
@RunWith(RobolectricTestRunner::class)
class ContentRootTest {
    @Test
    fun aRecordingRefusedForAnM3uPlaylistIsToldInTheSnackbar() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = activity.playerViewModel
        viewModel.playlistType = PlaylistType.M3U
        val start = System.currentTimeMillis() + 3_600_000
        viewModel.scheduleRecording(ChannelInfo("101", "Stub Sports"), EpgEntry("p1", "Match", null, start, start + 60_000))
        drawn("Recording is not supported for this playlist.")
    }
}
