/*
 * Exercises the Room database and the preferences store directly inside runBlocking. It covers the
 * download DAO's insert, update, upsert, listing and delete; the channel DAO's paging, search and
 * per-playlist scoping; the EPG window query; and the episode cache and stored settings. Repeat
 * getDatabase calls return the same object, so each test works through one database.
 */
package app.core

import androidx.room.util.performSuspending
import com.dramerix.iptvverse.data.local.AppDatabase
import com.dramerix.iptvverse.data.local.DownloadItem
import com.dramerix.iptvverse.data.local.EpgProgram
import com.dramerix.iptvverse.data.local.M3uChannel
import com.dramerix.iptvverse.data.local.StoredFavorite
import com.dramerix.iptvverse.data.local.TmdbEpisodeCacheEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The local data jobs: the Room database, its DAOs and the settings store. */
@RunWith(RobolectricTestRunner::class)
class LocalDataTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun downloadsAreTrackedUpdatedAndDeleted() = runBlocking {
        val db = AppDatabase.getDatabase(context)
        // A second call returns the very same database object.
        assertSame(db, AppDatabase.getDatabase(context))
        val downloads = db.downloadDao()
        downloads.insert(DownloadItem("a", "Zed", null, "QUEUED", 0f, null, seasonNumber = 2))
        downloads.insert(DownloadItem("b", "Alpha", "c", "QUEUED", 0f, null))
        val item = downloads.getById("a")!!
        downloads.update(item.copy(status = "COMPLETED", progress = 1f, localFileUri = "file:///x"))
        assertEquals("COMPLETED", downloads.getById("a")!!.status)
        // upsert on an existing id replaces that row; no second row is added.
        downloads.upsert(item.copy(status = "DOWNLOADING"))
        assertEquals("DOWNLOADING", downloads.getById("a")!!.status)
        // getAll lists Alpha before Zed, although Zed went in first.
        assertEquals(listOf("Alpha", "Zed"), downloads.getAll().map { it.name })
        downloads.deleteDownload("a")
        assertNull(downloads.getById("a"))
    }

    @Test
    fun channelsArePagedSearchedAndDeletedByPlaylist() = runBlocking {
        val channels = AppDatabase.getDatabase(context).channelDao()
        // Seven channels in p1: even numbers (2, 4, 6) get "TV | A", odd ones get "TV | B".
        channels.insertChannels((1..7).map { M3uChannel("u$it", "p1", "News $it", null, if (it % 2 == 0) "TV | A" else "TV | B", "t$it") })
        channels.insertChannels(listOf(M3uChannel("x", "p2", "News 9", null, "TV | A", "t9")))
        assertEquals(3, channels.searchAll("p1", 3, 0).size)
        // Limit 3 with offset 6 leaves only the seventh channel.
        assertEquals(1, channels.searchAll("p1", 3, 6).size)
        // The three even-numbered channels of p1; p2's channel in the same group is not counted.
        assertEquals(3, channels.searchByGroup("p1", "TV | A", 10, 0).size)
        // The name matches by substring: "s 5" occurs only in "News 5".
        assertEquals(listOf("News 5"), channels.getChannels("p1", "s 5").map { it.name })
        channels.deleteByPlaylistId("p1")
        assertEquals(0, channels.searchAll("p1", 10, 0).size)
        // Deleting p1 leaves p2's channel in place.
        assertEquals(1, channels.searchAll("p2", 10, 0).size)
    }

    @Test
    fun categoryItemsAndSeriesTitlesStayInTheirPlaylist() = runBlocking {
        val channels = AppDatabase.getDatabase(context).channelDao()
        channels.insertChannels(listOf(M3uChannel("a1", "pa", "Show S01", null, "SERIES | Drama", null),
            M3uChannel("b1", "pb", "Show S02", null, "SERIES | Drama", null)))
        // Both channels share the group, but only pb's comes back. Its first field, read here as
        // streamUrl, is b1.
        assertEquals(listOf("b1"), channels.getLiveCategoryItems("pb", "SERIES | Drama").map { it.streamUrl })
        // "Show" in pb resolves to pb's "Show S02", not pa's "Show S01".
        assertEquals("Show S02", channels.resolveTitle("pb", "Show", "SERIES | Drama"))
    }

    @Test
    fun epgWindowKeepsTheChannelsProgrammesInStartOrder() = runBlocking {
        val epg = AppDatabase.getDatabase(context).epgDao()
        val now = System.currentTimeMillis()
        // Rows go in through the insert adapter inside a writable transaction, not through the
        // DAO's public methods.
        performSuspending(epg.db, false, true) { connection ->
            (epg as BatchDaoImpl).insertAdapter.insert(connection, listOf(
                EpgProgram("src", "k", now + 5000, now + 9000, "U", "d"),
                EpgProgram("src", "ch1", now - 1000, now + 1000, "T", null),
                EpgProgram("src", "other", now, now + 1, "V", null),
                EpgProgram("src", "ch1", now + 86_400_000L, now + 86_500_000L, "Later", null)))
        }
        // Asks for channels ch1 and k from one hour before now to four hours after. The "other"
        // channel and ch1's programme a day later are left out, and T (starting now − 1 s) comes
        // before U (starting now + 5 s).
        val window = performSuspending(epg.db, true, false, ProgramQuery("ch1", "k", now - 3_600_000L, now + 14_400_000L))
        assertEquals(listOf("T", "U"), window.map { it.title })
    }

    @Test
    fun episodeCacheAndSettingsAreKept() = runBlocking {
        val cache = AppDatabase.getDatabase(context).tmdbEpisodeCacheDao()
        cache.insert(TmdbEpisodeCacheEntity("1_S01E01", 1, 1, 1, "Pilot", voteAverage = 7.5))
        // touch sets lastAccessedAt to exactly the value given.
        cache.touch("1_S01E01", 42L)
        assertEquals(42L, cache.get("1_S01E01")!!.lastAccessedAt)
        val store = PreferencesStore(context)
        store.saveFavorites(listOf(StoredFavorite("1", "n", null, "MOVIES", 1L, "pl", "XTREAM")))
        assertEquals("n", store.getFavorites().single().name)
        // The EPG success timestamp is stored and read per URL.
        store.saveEpgSuccessTimestamp("http://e", 99L)
        assertEquals(99L, store.getEpgSuccessTimestamp("http://e"))
    }
}
