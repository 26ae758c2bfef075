/*
 * Room data-access interface for download rows; every call suspends. insert replaces any row it
 * conflicts with. getById yields null when no row has the id, and deleteDownload with an unknown
 * id removes nothing.
 */
package app.core

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.dramerix.iptvverse.data.local.DownloadItem

/**
 * Download rows (table download_items); DownloadDaoImpl runs the statements.
 */
@Dao
interface DownloadDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: DownloadItem)

    @Query("SELECT * FROM download_items WHERE id = :id")
    suspend fun getById(id: String): DownloadItem?

    @Update
    suspend fun update(item: DownloadItem)

    @Upsert
    suspend fun upsert(item: DownloadItem)

    @Query("DELETE FROM download_items WHERE id = :id")
    suspend fun deleteDownload(id: String)

    @Query("SELECT * FROM download_items ORDER BY name ASC")
    suspend fun getAll(): List<DownloadItem>
}
