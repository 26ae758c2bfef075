package com.dramerix.iptvverse.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Cache entity for TMDB movie and series details (table tmdb_cache).
 */
@Entity(tableName = "tmdb_cache")
data class TmdbCacheEntity(
    @PrimaryKey
    val cacheKey: String,
    val tmdbId: Int,
    val title: String,
    val overview: String?,
    val posterPath: String?,
    val backdropPath: String?,
    val voteAverage: Double?,
    val voteCount: Int?,
    val releaseDate: String?,
    val runtime: Int?,
    val genres: String?,
    val tagline: String?,
    val isSeries: Boolean,
    val cast: String?,
    val director: String?,
    val trailers: String?,
    val episodes: String?,
    val cachedAt: Long,
    val lastAccessedAt: Long
)
