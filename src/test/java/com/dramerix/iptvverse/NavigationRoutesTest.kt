/*
 * Starts its own IptvStubServer, replaces the activity's content with mainScreen on a nav
 * controller the test keeps, hands the player view model a channel, navigates to the player route
 * and checks that the video player's current media item carries that channel's URL.
 */
package com.dramerix.iptvverse

import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.core.ChannelInfo
import app.core.KeyEventUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.iptvserver.IptvStubServer

/**
 * The navigation host registers the routes the screens navigate to: the player route plays the stream the player view
 * model holds (the my_playlists route is in MyPlaylistsRouteTest).
 */
@RunWith(RobolectricTestRunner::class)
class NavigationRoutesTest {
    @Test
    fun thePlayerRoutePlaysTheCurrentStream() {
        // Port 0 leaves the choice of a free port to the server, and baseUrl() supplies it; the
        // finally block stops the server even when an assertion fails.
        val server = IptvStubServer.start(0)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            lateinit var nav: NavHostController
            // The nav controller remembered by this composition is kept in nav; settle lets the
            // first composition fill it before navigate uses it.
            activity.setContent {
                nav = rememberNavController()
                KeyEventUtils.mainScreen(nav, activity.mainViewModel, activity.iptvViewModel, activity.playerViewModel, false, {},
                    null, null, {}, {}, {})
            }
            settle()
            val url = "${server.baseUrl()}/live/stubuser/stubpass/103.ts"
            // The stream is set before navigating, so the player route finds it already in the
            // view model when it composes.
            activity.playerViewModel.playChannel(ChannelInfo(url, "Stub Sports One"))
            nav.navigate("player")
            settle()
            assertEquals("player", nav.currentDestination?.route)
            // A null uri turns into the text "null" here, so a missing player or media item fails
            // the equality instead of throwing.
            assertEquals(url, activity.videoPlayerViewModel.player.value?.currentMediaItem?.localConfiguration?.uri.toString())
        } finally {
            server.stop()
        }
    }
}
