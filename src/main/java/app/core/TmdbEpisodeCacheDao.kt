/*
 * Declares the Room queries for tmdb_episode_cache: look up one row by cacheKey, stamp its
 * lastAccessedAt, and insert a row.
 */
package app.core

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dramerix.iptvverse.data.local.TmdbEpisodeCacheEntity

/**
 * TMDB episode details cache (table tmdb_episode_cache).
 */
@Dao
interface TmdbEpisodeCacheDao {
    @Query("SELECT * FROM tmdb_episode_cache WHERE cacheKey = :cacheKey")
    suspend fun get(cacheKey: String): TmdbEpisodeCacheEntity?

    @Query("UPDATE tmdb_episode_cache SET lastAccessedAt = :timestamp WHERE cacheKey = :cacheKey")
    suspend fun touch(cacheKey: String, timestamp: Long)

    /**
     * On a key conflict the existing row is replaced, so inserting the same key again overwrites
     * it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: TmdbEpisodeCacheEntity)
}
