package app.core

import androidx.room.RoomDatabase

/**
 * Room-style implementation of TmdbCacheDao.
 */
class TmdbCacheDaoImpl(private val __db: RoomDatabase) : TmdbCacheDao
