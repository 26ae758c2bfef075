package app.core

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dramerix.iptvverse.data.local.M3uChannel

/**
 * Channels imported from M3U playlists (table m3u_channels); DispatcherHolder runs the statements.
 */
@Dao
interface M3uChannelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChannels(channels: List<M3uChannel>)

    @Query("DELETE FROM m3u_channels WHERE playlistId = :playlistId")
    suspend fun deleteByPlaylistId(playlistId: String)

    @Query("SELECT * FROM m3u_channels WHERE playlistId = :playlistId AND name LIKE '%' || :query || '%' LIMIT 200")
    suspend fun getChannels(playlistId: String, query: String): List<M3uChannel>

    @Query("SELECT * FROM m3u_channels WHERE playlistId = :playlistId LIMIT :limit OFFSET :offset")
    suspend fun searchAll(playlistId: String, limit: Int, offset: Int): List<M3uChannel>

    @Query("SELECT DISTINCT groupTitle FROM m3u_channels WHERE playlistId = :playlistId ORDER BY groupTitle ASC")
    suspend fun getGroupTitles(playlistId: String): List<String>

    @Query("SELECT * FROM m3u_channels WHERE playlistId = :playlistId AND groupTitle = :groupTitle LIMIT :limit OFFSET :offset")
    suspend fun searchByGroup(playlistId: String, groupTitle: String, limit: Int, offset: Int): List<M3uChannel>

    // A playlist's live channels in a category (LoadCategoryItems reads them by category id).
    @Query("SELECT * FROM m3u_channels WHERE playlistId = :playlistId AND groupTitle = :categoryId")
    suspend fun getLiveCategoryItems(playlistId: String, categoryId: String): List<M3uChannel>
}

// An M3U series' title: the name of the first channel in its playlist's category (group) that starts with the series name.
suspend fun M3uChannelDao.resolveTitle(playlistId: String, seriesName: String, categoryId: String): String? =
    getLiveCategoryItems(playlistId, categoryId).firstOrNull { it.name.startsWith(seriesName) }?.name
