/*
 * Implements the episode cache queries directly over Room's connection API. Each method runs its
 * work through performSuspending on the given database: the read runs read-only outside a
 * transaction, and both writes run inside one. get and touch prepare their own SQL statement and
 * close it in a finally block. insert hands the connection to a replacing insert adapter.
 */
package app.core

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.dramerix.iptvverse.data.local.TmdbEpisodeCacheEntity

/**
 * Room-style implementation of TmdbEpisodeCacheDao.
 */
class TmdbEpisodeCacheDaoImpl(private val __db: RoomDatabase) : TmdbEpisodeCacheDao {
    private val insertAdapter = ReplacingInsertAdapter(4)

    /**
     * The flags are isReadOnly true and inTransaction false, since this issues a single SELECT.
     */
    override suspend fun get(cacheKey: String): TmdbEpisodeCacheEntity? = performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM tmdb_episode_cache WHERE cacheKey = ?")
        try {
            _stmt.bindText(1, cacheKey)
            // Column positions are looked up by name before stepping, so a column the result lacks
            // throws here, before any row is read.
            val _cacheKey = getColumnIndexOrThrow(_stmt, "cacheKey")
            val _tmdbSeriesId = getColumnIndexOrThrow(_stmt, "tmdbSeriesId")
            val _seasonNumber = getColumnIndexOrThrow(_stmt, "seasonNumber")
            val _episodeNumber = getColumnIndexOrThrow(_stmt, "episodeNumber")
            val _name = getColumnIndexOrThrow(_stmt, "name")
            val _overview = getColumnIndexOrThrow(_stmt, "overview")
            val _stillPath = getColumnIndexOrThrow(_stmt, "stillPath")
            val _airDate = getColumnIndexOrThrow(_stmt, "airDate")
            val _voteAverage = getColumnIndexOrThrow(_stmt, "voteAverage")
            val _runtime = getColumnIndexOrThrow(_stmt, "runtime")
            val _directors = getColumnIndexOrThrow(_stmt, "directors")
            val _writers = getColumnIndexOrThrow(_stmt, "writers")
            val _guestStars = getColumnIndexOrThrow(_stmt, "guestStars")
            val _cachedAt = getColumnIndexOrThrow(_stmt, "cachedAt")
            val _lastAccessedAt = getColumnIndexOrThrow(_stmt, "lastAccessedAt")
            // step() returns false when no row matches, which yields null. Only the first matching
            // row is read.
            if (_stmt.step()) {
                // Integer columns come back as Long and are narrowed with toInt. Nullable columns
                // are tested with isNull first, while cacheKey, name, cachedAt and lastAccessedAt
                // are read directly.
                TmdbEpisodeCacheEntity(
                    _stmt.getText(_cacheKey),
                    _stmt.getLong(_tmdbSeriesId).toInt(),
                    _stmt.getLong(_seasonNumber).toInt(),
                    _stmt.getLong(_episodeNumber).toInt(),
                    _stmt.getText(_name),
                    if (_stmt.isNull(_overview)) null else _stmt.getText(_overview),
                    if (_stmt.isNull(_stillPath)) null else _stmt.getText(_stillPath),
                    if (_stmt.isNull(_airDate)) null else _stmt.getText(_airDate),
                    if (_stmt.isNull(_voteAverage)) null else _stmt.getDouble(_voteAverage),
                    if (_stmt.isNull(_runtime)) null else _stmt.getLong(_runtime).toInt(),
                    if (_stmt.isNull(_directors)) null else _stmt.getText(_directors),
                    if (_stmt.isNull(_writers)) null else _stmt.getText(_writers),
                    if (_stmt.isNull(_guestStars)) null else _stmt.getText(_guestStars),
                    _stmt.getLong(_cachedAt),
                    _stmt.getLong(_lastAccessedAt)
                )
            } else {
                null
            }
        } finally {
            // Closing in finally frees the statement on the row, no-row and thrown paths alike.
            _stmt.close()
        }
    }

    /**
     * Writes pass isReadOnly false and run inside a transaction.
     */
    override suspend fun touch(cacheKey: String, timestamp: Long) = performSuspending(__db, false, true) { _connection ->
        val _stmt = _connection.prepare("UPDATE tmdb_episode_cache SET lastAccessedAt = ? WHERE cacheKey = ?")
        try {
            // Placeholders are 1-based: 1 is the new lastAccessedAt and 2 is the key. A key with
            // no row updates nothing.
            _stmt.bindLong(1, timestamp)
            _stmt.bindText(2, cacheKey)
            // One step executes the UPDATE, and Unit gives the block the Unit result the method
            // returns.
            _stmt.step()
            Unit
        } finally {
            _stmt.close()
        }
    }

    /**
     * The adapter receives the same connection, so its insert runs inside the transaction
     * performSuspending opened.
     */
    override suspend fun insert(entity: TmdbEpisodeCacheEntity) = performSuspending(__db, false, true) { _connection ->
        insertAdapter.insert(_connection, entity)
    }
}
