/*
 * Implements the abstract database for Room by supplying the open delegate, an invalidation
 * tracker over the five table names and the DAO accessors. Each accessor reads a lazy holder, so
 * its DAO is created on first use, kept for the life of this instance and then cast to its
 * interface. No auto-migrations or migration specs are declared, and clearing deletes rows from
 * all five tables.
 */
package com.dramerix.iptvverse.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.core.AppDatabaseOpenDelegate
import app.core.DaoFactory
import app.core.DispatcherHolder
import app.core.DownloadDao
import app.core.EpgDao
import app.core.M3uChannelDao
import app.core.TmdbCacheDao
import app.core.TmdbEpisodeCacheDao
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

class AppDatabase_Impl : AppDatabase() {

    // Each DAO is created lazily by the factory for its ordinal
    private val epgDaoHolder: Lazy<Any> = lazy(DaoFactory(this, ordinal = 0))
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still produce a single
     * DAO.
     */
    private val channelDaoHolder: Lazy<Any> = lazy(DaoFactory(this, ordinal = 1))
    private val tmdbCacheDaoHolder: Lazy<Any> = lazy(DaoFactory(this, ordinal = 2))
    private val downloadDaoHolder: Lazy<Any> = lazy(DaoFactory(this, ordinal = 3))
    private val tmdbEpisodeCacheDaoHolder: Lazy<Any> = lazy(DaoFactory(this, ordinal = 4))

    override fun createOpenDelegate(): RoomOpenDelegate = AppDatabaseOpenDelegate(this)

    /**
     * These names must match the entities' table names, or observers of a table get no change
     * notifications; both maps start empty.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(),
            mutableMapOf(), "epg_programs", "download_items", "m3u_channels", "tmdb_cache", "tmdb_episode_cache")

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        map.put(EpgDao::class, emptyList())
        map.put(DownloadDao::class, emptyList())
        map.put(DispatcherHolder::class, emptyList())
        map.put(TmdbCacheDao::class, emptyList())
        map.put(TmdbEpisodeCacheDao::class, emptyList())
        return map
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf<Migration>()

    /**
     * The cast depends on ordinal 1 yielding an M3uChannelDao; any other ordinal throws
     * ClassCastException on the first call.
     */
    override fun channelDao(): M3uChannelDao = channelDaoHolder.value as M3uChannelDao

    override fun tmdbCacheDao(): TmdbCacheDao = tmdbCacheDaoHolder.value as TmdbCacheDao

    override fun tmdbEpisodeCacheDao(): TmdbEpisodeCacheDao = tmdbEpisodeCacheDaoHolder.value as TmdbEpisodeCacheDao

    override fun downloadDao(): DownloadDao = downloadDaoHolder.value as DownloadDao

    override fun epgDao(): EpgDao = epgDaoHolder.value as EpgDao

    override fun clearAllTables() {
        // The false argument tells Room the schema has no foreign keys, so the tables are cleared
        // without toggling foreign-key checks.
        super.performClear(false, "epg_programs", "download_items", "m3u_channels", "tmdb_cache", "tmdb_episode_cache")
    }

    /**
     * Called by AppDatabaseOpenDelegate.onOpen, which lives outside this class.
     */
    fun onConnectionOpened(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
