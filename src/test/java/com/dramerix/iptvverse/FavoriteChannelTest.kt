package com.dramerix.iptvverse

import android.view.WindowManager
import androidx.media3.common.Player
import app.core.PreferencesStore
import com.dramerix.iptvverse.data.local.FirebasePlaylistCache
import com.dramerix.iptvverse.data.local.StoredFavorite
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * From the start: a favorite channel tapped on the Favorites tab makes its playlist active and plays on the player
 * route (media3 ready on the stand-in's stream), which the content root's navigation effect (RefreshableCollector) opens once the stream is set, and the screen
 * is kept on while it plays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1024dp-h600dp-land")
class FavoriteChannelTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    @After
    fun clear() = clearDevicePlaylists()

    @Test
    fun aFavoriteChannelPlaysOnThePlayerRoute() {
        val url = "${server.baseUrl()}/get.php?username=stubuser&password=stubpass&type=m3u_plus"
        val stream = "${server.baseUrl()}/live/stubuser/stubpass/103.ts"
        offMainThread("the stored playlist and favorite") {
            val store = PreferencesStore(RuntimeEnvironment.getApplication())
            store.savePlaylists(arrayListOf(FirebasePlaylistCache("news", "News list", "M3U", url, channelCount = 12, lastUsed = 2)))
            store.saveFavorites(listOf(StoredFavorite(stream, "Stub Sports One", null, "TV", 1L, "news", "M3U")))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click("Favorites")
        click("Stub Sports One")
        // The player route's controls, over the channel that plays.
        drawn("Close player")
        assertEquals(stream, activity.playerViewModel.uiState.value.currentStreamUrl)
        assertEquals("news", activity.playerViewModel.activePlaylistId)
        waitFor("the stream ready") {
            activity.videoPlayerViewModel.player.value?.let {
                it.currentMediaItem?.localConfiguration?.uri.toString() == stream && it.playbackState == Player.STATE_READY
            } == true
        }
        // The screen stays on while the stream plays (the content root's ScreenKeepOnEffect).
        waitFor("the screen kept on") { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0 }
    }
}
