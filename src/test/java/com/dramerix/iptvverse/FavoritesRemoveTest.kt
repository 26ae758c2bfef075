/*
 * Stores one M3U playlist served by the class's stub server and one favorite movie from it, then
 * starts MainActivity and collects the player view model's messages. It then taps the remove
 * action on the Favorites card and waits for the pro-gate message. Last it checks that the store
 * still holds the favorite.
 */
package com.dramerix.iptvverse

import app.core.PreferencesStore
import com.dramerix.iptvverse.data.local.FirebasePlaylistCache
import com.dramerix.iptvverse.data.local.StoredFavorite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The Favorites tab's card (FavoriteDisplayItemCardContent): its remove button asks to remove the favorite, and for an
 * unpaid user the pro gate answers with its message and the favorite stays stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1024dp-h600dp-land")
class FavoritesRemoveTest {
    /**
     * A single StubServerRule serves the whole class, and the playlist URL below points at its
     * base URL.
     */
    companion object { @ClassRule @JvmField val server = StubServerRule() }

    @Test
    fun theCardsRemoveButtonMeetsTheProGate() {
        val app = RuntimeEnvironment.getApplication()
        val store = PreferencesStore(app)
        // The playlist and favorite are written before the activity is built, so the Favorites tab
        // starts with them.
        offMainThread("the stored favorite") {
            store.savePlaylists(arrayListOf(FirebasePlaylistCache("news", "News list", "M3U", "${server.baseUrl()}/get.php?username=stubuser&password=stubpass&type=m3u_plus", channelCount = 1, lastUsed = 2)))
            store.saveFavorites(listOf(StoredFavorite("42", "Stub Movie", null, "MOVIES", 1L, "news", "M3U")))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val messages = mutableListOf<String>()
        // Dispatchers.Unconfined starts collecting at once on the launching thread, so no message
        // sent after this line is missed. The finally block cancels the collector so it does not
        // outlive the test.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { activity.playerViewModel.messages.collect { messages += it } }
        try {
            click("Favorites")
            drawn("Stub Movie")
            click(app.getString(R.string.favorites_action_remove))
            waitFor("the pro gate's message") { app.getString(R.string.favorites_pro_feature) in messages }
            // Exactly the one id "42" is still stored, because the gate refused the removal.
            assertEquals(listOf("42"), offMainThread("the favorites") { store.getFavorites().map { it.id } })
        } finally {
            collector.cancel()
        }
    }
}
