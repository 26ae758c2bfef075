package com.dramerix.iptvverse

import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.core.HttpClientHolder
import app.core.KeyEventUtils
import app.core.LicenseState
import app.core.PlayerViewModel
import app.core.PlaylistType
import app.core.XtreamApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * The app on its main screen (KeyEventUtils.mainScreen under a navigation host of its own, [nav]), the player's view
 * model signed in to the stand-in server's Xtream account at [baseUrl] and activated, as a chosen Xtream playlist leaves it.
 */
class XtreamStart(baseUrl: String, playlistId: String? = null) {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val pvm: PlayerViewModel = activity.playerViewModel
    lateinit var nav: NavHostController

    init {
        val api = XtreamApi(baseUrl, "stubuser", HttpClientHolder.client)
        assertTrue(runBlocking { api.login("stubpass") })
        pvm.playlistType = PlaylistType.XTREAM
        if (playlistId != null) pvm.playlistId = playlistId
        // As PortalActivationJob activates a chosen Xtream playlist: the start's loading flag is cleared; once the account logs in, the genres load.
        pvm.activateXtream(api)
        activity.setContent {
            nav = rememberNavController()
            KeyEventUtils.mainScreen(nav, activity.mainViewModel, activity.iptvViewModel, pvm, false, {}, null, null, {}, {}, {})
        }
        ShadowLooper.idleMainLooper()
        waitFor("the account's session") { pvm.uiState.value.xtreamActivationState == LicenseState.ACTIVATED_SESSION }
    }

    /** The stream the media player holds. */
    fun playing() = activity.videoPlayerViewModel.player.value?.currentMediaItem?.localConfiguration?.uri.toString()
}
