/*
 * Reads and writes M3uChannel rows in the m3u_channels table through a RoomDatabase. Each method
 * runs its SQL inside performSuspending, which hands the block a connection. Writes ask for a
 * read-write transaction, and reads ask for a read-only connection without a transaction.
 * Row-to-object mapping for the inline queries goes through readChannels.
 */
package app.core

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dramerix.iptvverse.data.local.M3uChannel

/**
 * Room-style implementation of M3uChannelDao.
 */
class DispatcherHolder(private val __db: RoomDatabase) : M3uChannelDao {
    /**
     * Every insertChannels call passes the whole list to this one adapter inside the same write
     * transaction.
     */
    @JvmField
    val insertAdapter = ReplacingInsertAdapter(2)

    override suspend fun insertChannels(channels: List<M3uChannel>) = performSuspending(__db, false, true) { _connection ->
        insertAdapter.insert(_connection, channels)
    }

    /**
     * The statement is stepped once to run the delete, and finally closes it even if binding or
     * stepping throws. A playlistId with no rows deletes nothing.
     */
    override suspend fun deleteByPlaylistId(playlistId: String) = performSuspending(__db, false, true) { _connection ->
        val _stmt = _connection.prepare("DELETE FROM m3u_channels WHERE playlistId = ?")
        try {
            _stmt.bindText(1, playlistId)
            _stmt.step()
            Unit
        } finally {
            _stmt.close()
        }
    }

    /**
     * The query is wrapped in wildcards, so "news" finds any name that contains it, and an empty
     * query matches every non-null name. Because the text is not escaped, a % or _ in the query
     * also acts as a wildcard. At most 200 rows come back.
     */
    override suspend fun getChannels(playlistId: String, query: String): List<M3uChannel> = performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM m3u_channels WHERE playlistId = ? AND name LIKE '%' || ? || '%' LIMIT 200")
        try {
            _stmt.bindText(1, playlistId)
            _stmt.bindText(2, query)
            readChannels(_stmt)
        } finally {
            _stmt.close()
        }
    }

    /**
     * Paging is done by PageLambda, built from limit and offset, and its untyped result is cast to
     * the list.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun searchAll(playlistId: String, limit: Int, offset: Int): List<M3uChannel> =
        performSuspending(__db, true, false, PageLambda(limit, offset, 0, playlistId)) as List<M3uChannel>

    @Suppress("UNCHECKED_CAST")
    override suspend fun getGroupTitles(playlistId: String): List<String> =
        performSuspending(__db, true, false, QueryAction(playlistId, 5)) as List<String>

    @Suppress("UNCHECKED_CAST")
    override suspend fun searchByGroup(playlistId: String, groupTitle: String, limit: Int, offset: Int): List<M3uChannel> =
        performSuspending(__db, true, false, M3uChannelQuery(playlistId, groupTitle, limit, offset)) as List<M3uChannel>

    /**
     * groupTitle must equal categoryId exactly, and no row limit applies.
     */
    override suspend fun getLiveCategoryItems(playlistId: String, categoryId: String): List<M3uChannel> = performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM m3u_channels WHERE playlistId = ? AND groupTitle = ?")
        try {
            _stmt.bindText(1, playlistId)
            _stmt.bindText(2, categoryId)
            readChannels(_stmt)
        } finally {
            _stmt.close()
        }
    }

    /**
     * Column indexes are looked up by name once, before the rows are read, and
     * getColumnIndexOrThrow throws if a column is missing. This method does not close the
     * statement, because each caller closes it in finally.
     */
    private fun readChannels(_stmt: SQLiteStatement): List<M3uChannel> {
        val _columnIndexOfStreamUrl = getColumnIndexOrThrow(_stmt, "streamUrl")
        val _columnIndexOfPlaylistId = getColumnIndexOrThrow(_stmt, "playlistId")
        val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLogoUrl = getColumnIndexOrThrow(_stmt, "logoUrl")
        val _columnIndexOfGroupTitle = getColumnIndexOrThrow(_stmt, "groupTitle")
        val _columnIndexOfTvgId = getColumnIndexOrThrow(_stmt, "tvgId")
        val _result = ArrayList<M3uChannel>()
        // step returns false after the last row, so a query with no matches gives an empty list.
        // Only logoUrl and tvgId are checked for null.
        while (_stmt.step()) {
            _result.add(
                M3uChannel(
                    _stmt.getText(_columnIndexOfStreamUrl),
                    _stmt.getText(_columnIndexOfPlaylistId),
                    _stmt.getText(_columnIndexOfName),
                    if (_stmt.isNull(_columnIndexOfLogoUrl)) null else _stmt.getText(_columnIndexOfLogoUrl),
                    _stmt.getText(_columnIndexOfGroupTitle),
                    if (_stmt.isNull(_columnIndexOfTvgId)) null else _stmt.getText(_columnIndexOfTvgId)
                )
            )
        }
        return _result
    }
}
