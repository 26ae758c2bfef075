/*
 * Builds MainActivity, adds the News genre of TV content as a favorite through FavoriteToggle,
 * then removes it again. After each toggle it reads PreferencesStore to check for one stored entry
 * and then for none.
 */
package com.dramerix.iptvverse

import app.core.ContentType2
import app.core.FavoriteToggle
import app.core.PlaylistType
import app.core.PreferencesStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** From the start, FavoriteToggle stores a genre as a favorite and takes it out of the stored favorites again. */
@RunWith(RobolectricTestRunner::class)
class FavoriteToggleTest {
    @Test
    fun aGenreIsStoredAsAFavoriteAndRemovedAgain() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val store = PreferencesStore(activity)
        fun toggle(remove: Boolean) = offMainThread("the toggled genre") {
            // Every argument except remove is the same on both calls, so the removal targets
            // exactly what the first call stored.
            FavoriteToggle(activity.playerViewModel, ContentType2.TV, remove, "News", "7", "", PlaylistType.M3U).run()
        }
        toggle(false)
        // A genre favorite is stored under its id "7" with the type "GENRE_TV", not under the name
        // "News".
        assertEquals(listOf("7" to "GENRE_TV"), offMainThread("the favorites") { store.getFavorites().map { it.id to it.type } })
        toggle(true)
        // After the removal no favorite at all is left in the store.
        assertEquals(emptyList<String>(), offMainThread("the favorites") { store.getFavorites().map { it.id } })
    }
}
