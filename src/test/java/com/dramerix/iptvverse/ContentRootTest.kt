package com.dramerix.iptvverse

import app.core.ChannelInfo
import app.core.EpgEntry
import app.core.PlaylistType
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The start's content root (ComposeContentLambda2): the player's messages show in its snackbar, the account's as toasts. */
@RunWith(RobolectricTestRunner::class)
class ContentRootTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    @Test
    fun aRecordingRefusedForAnM3uPlaylistIsToldInTheSnackbar() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = activity.playerViewModel
        viewModel.playlistType = PlaylistType.M3U
        val start = System.currentTimeMillis() + 3_600_000
        viewModel.scheduleRecording(ChannelInfo("101", "Stub Sports"), EpgEntry("p1", "Match", null, start, start + 60_000))
        drawn("Recording is not supported for this playlist.")
    }

    @Test
    fun aSignedOutUserIsToldThatTheAccountsCloudCopyNeedsASignIn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click("Add playlist")
        type("Portal name", "Stub Xtream")
        type("Server URL", server.baseUrl())
        type("Username", "stubuser")
        type("Password", "stubpass")
        click(activity.getString(R.string.login_connect_xtream))
        // The login holds; only its cloud copy is skipped, which the account's message tells in a toast.
        val told = activity.getString(R.string.pro_feature_sign_in)
        waitFor("the toast \"$told\"") { ShadowToast.getTextOfLatestToast() == told }
    }
}
