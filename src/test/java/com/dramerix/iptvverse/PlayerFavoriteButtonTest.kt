/*
 * Stores one M3U playlist and one favorite tied to it by id and type before the activity starts,
 * sets Pro on the main view model, opens the favorite from the Favorites tab, then taps the
 * player's favorite button twice, reading the store back off the main thread after each tap.
 */
package com.dramerix.iptvverse

import app.core.PreferencesStore
import com.dramerix.iptvverse.data.local.FirebasePlaylistCache
import com.dramerix.iptvverse.data.local.StoredFavorite
import kotlinx.coroutines.flow.update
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
 * From the start, a Pro user's playing channel (opened from Favorites) is taken out of the favorites and put back by
 * the player controls' favorite button, whose label follows the stored favorites.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1024dp-h600dp-land")
class PlayerFavoriteButtonTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    /**
     * Runs after each test so the playlists stored here do not stay for later tests in the same
     * JVM.
     */
    @After
    fun clear() = clearDevicePlaylists()

    @Test
    fun thePlayersFavoriteButtonRemovesAndAddsThePlayingChannel() {
        val url = "${server.baseUrl()}/get.php?username=stubuser&password=stubpass&type=m3u_plus"
        val stream = "${server.baseUrl()}/live/stubuser/stubpass/103.ts"
        val store = PreferencesStore(RuntimeEnvironment.getApplication())
        // Written before buildActivity, so the activity starts with both already stored; the
        // favorite's "news" and "M3U" match the playlist's id and type.
        offMainThread("the stored playlist and favorite") {
            store.savePlaylists(arrayListOf(FirebasePlaylistCache("news", "News list", "M3U", url, channelCount = 12, lastUsed = 2)))
            store.saveFavorites(listOf(StoredFavorite(stream, "Stub Sports One", null, "TV", 1L, "news", "M3U")))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Pro is set straight in the view model's state; no user signs in here.
        activity.mainViewModel.uiState.update { it.copy(isPro = true) }
        click("Favorites")
        click("Stub Sports One")
        drawn("Close player")
        click("Remove from favorites")
        // The store is read again on every poll, so the wait ends on the stored change itself, not
        // on the button's new label.
        waitFor("the favorite removed") { offMainThread("the favorites") { store.getFavorites() }.isEmpty() }
        click("Add to favorites")
        waitFor("the favorite added") { offMainThread("the favorites") { store.getFavorites() }.isNotEmpty() }
        assertEquals("Stub Sports One", offMainThread("the favorites") { store.getFavorites() }.single().name)
        // After the second tap the label has turned back, showing it follows the stored favorite.
        drawn("Remove from favorites")
    }
}
