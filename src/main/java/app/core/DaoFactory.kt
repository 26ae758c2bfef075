package app.core

import androidx.room.RoomDatabase

/**
 * Creates the DAO for one ordinal of AppDatabase_Impl: 0 epg, 1 channel, 2 tmdb_cache,
 * 3 download, 4 tmdb_episode_cache.
 */
class DaoFactory(private val db: RoomDatabase, private val ordinal: Int) : () -> Any {
    override fun invoke(): Any = when (ordinal) {
        0 -> BatchDaoImpl(db)
        1 -> DispatcherHolder(db)
        2 -> TmdbCacheDaoImpl(db)
        3 -> DownloadDaoImpl(db)
        else -> TmdbEpisodeCacheDaoImpl(db)
    }
}
