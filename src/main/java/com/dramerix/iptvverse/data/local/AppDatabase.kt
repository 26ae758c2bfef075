package com.dramerix.iptvverse.data.local

import androidx.room.RoomDatabase
import app.core.DispatcherHolder
import app.core.DownloadDao
import app.core.EpgDao
import app.core.StateHolder2
import app.core.TmdbEpisodeCacheDao

/**
 * Room generates the concrete subclass that supplies each DAO getter.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun channelDao(): DownloadDao
    abstract fun tmdbCacheDao(): DispatcherHolder
    abstract fun tmdbEpisodeCacheDao(): TmdbEpisodeCacheDao
    abstract fun downloadDao(): StateHolder2
    abstract fun epgDao(): EpgDao

    companion object {
        @Volatile
        var instance: AppDatabase? = null
            private set
    }
}
