/*
 * Defines a Room table row holding one cached episode's metadata and credits; isValid measures age
 * from cachedAt against a fixed thirty-day limit.
 */
package com.dramerix.iptvverse.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Cache entity for TMDB episode details.
 * Stores comprehensive episode metadata including credits.
 */
@Entity(
    tableName = "tmdb_episode_cache",
    indices = [Index("tmdbSeriesId"), Index("lastAccessedAt")]
)
data class TmdbEpisodeCacheEntity(
    @PrimaryKey
    val cacheKey: String,
    val tmdbSeriesId: Int,
    val seasonNumber: Int,
    val episodeNumber: Int,
    val name: String,
    val overview: String? = null,
    val stillPath: String? = null, // Episode thumbnail/still image
    val airDate: String? = null,
    val voteAverage: Double? = null,
    val runtime: Int? = null,
    
    // Credits
    val directors: String? = null,
    val writers: String? = null,
    val guestStars: String? = null,
    
    // Cache metadata
    val cachedAt: Long = System.currentTimeMillis(),
    val lastAccessedAt: Long = System.currentTimeMillis()
) {
    companion object {
        const val CACHE_TTL_DAYS = 30
        /**
         * Equals 2,592,000,000 ms, above Int's maximum, so the trailing 1000L makes the product
         * Long instead of overflowing.
         */
        const val CACHE_TTL_MS = CACHE_TTL_DAYS * 24 * 60 * 60 * 1000L
    }
    
    /**
     * Ignores lastAccessedAt, so access updates never extend validity; an entry exactly 30 days
     * old is invalid because the comparison is strict.
     */
    fun isValid(): Boolean {
        val now = System.currentTimeMillis()
        return (now - cachedAt) < CACHE_TTL_MS
    }
}
