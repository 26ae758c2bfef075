/*
 * Declares the Room database over five entity tables and hands out one shared instance per
 * process. Callers reach data only through the abstract DAO accessors, which a generated subclass
 * fills in, and getDatabase builds that instance with the application context so no activity is
 * held.
 */
package com.dramerix.iptvverse.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.core.DownloadDao
import app.core.EpgDao
import app.core.M3uChannelDao
import app.core.TmdbCacheDao
import app.core.TmdbEpisodeCacheDao

@Database(
    entities = [EpgProgram::class, DownloadItem::class, M3uChannel::class, TmdbCacheEntity::class, TmdbEpisodeCacheEntity::class],
    version = 8,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun channelDao(): M3uChannelDao
    abstract fun tmdbCacheDao(): TmdbCacheDao
    abstract fun tmdbEpisodeCacheDao(): TmdbEpisodeCacheDao
    abstract fun downloadDao(): DownloadDao
    abstract fun epgDao(): EpgDao
    // The DAO that LoadCategoryItems reads live category items from: the M3U channels'.
    fun contentDao(): M3uChannelDao = channelDao()

    companion object {
        // Volatile so a thread reading instance outside the lock sees the fully built database
        // once another thread has stored it.
        @Volatile
        var instance: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // Double-checked: the first read skips locking once the database exists, and the
            // second read inside the lock keeps two threads that both saw null from building two
            // databases.
            return AppDatabase.instance ?: synchronized(this) {
                AppDatabase.instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "iptv_verse_database"
                )
                    // 数据库升级策略：如果版本不一致，销毁重建
                    .fallbackToDestructiveMigration()
                    // 开启 WAL 模式
                    .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                    .build(). also {
                        // Stored while still holding the lock, so every later caller returns this
                        // same instance.
                        AppDatabase.instance = it
                    }
            }
        }
    }
}
