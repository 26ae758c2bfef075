package app.core

import androidx.room.Dao

/**
 * TMDB movie and series details cache (table tmdb_cache). Nothing in the app reads or writes it
 * yet, so it declares no queries.
 */
@Dao
interface TmdbCacheDao
