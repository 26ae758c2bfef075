/*
 * Runs each DownloadDao call as a suspending Room operation: writes in a transaction, reads
 * read-only. Writes go through two statement adapters. One is the replacing insert adapter; the
 * other is an UPDATE adapter that reuses the insert adapter's column binding. Queries prepare
 * their SQL directly, bind the id, collect rows through readItems and close the statement in a
 * finally block.
 */
package app.core

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dramerix.iptvverse.data.local.DownloadItem

/**
 * Room-style implementation of DownloadDao. Inserts and upserts go through the table's
 * INSERT OR REPLACE adapter.
 */
class DownloadDaoImpl(private val __db: RoomDatabase) : DownloadDao {
    @JvmField
    val insertAdapter = ReplacingInsertAdapter(0)

    private val __updateAdapterOfDownloadItem = object : EntityDeleteOrUpdateAdapter<DownloadItem>() {
        // With UPDATE OR ABORT, a constraint violation aborts this statement. An id with no row
        // updates nothing.
        override fun createQuery(): String =
            "UPDATE OR ABORT `download_items` SET `id` = ?,`name` = ?,`coverUrl` = ?,`status` = ?,`progress` = ?,`localFileUri` = ?,`seriesId` = ?,`seriesName` = ?,`seasonNumber` = ?,`episodeNumber` = ? WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: DownloadItem) {
            // The insert adapter's binding fills placeholders 1 to 10, in the SET column order.
            // The eleventh is the WHERE clause, so the row is found by the entity's own id.
            insertAdapter.bind(statement, entity)
            statement.bindText(11, entity.id)
        }
    }

    /**
     * The flags false, true ask for a writable connection inside a transaction; the reads below
     * pass true, false.
     */
    override suspend fun insert(item: DownloadItem) = performSuspending(__db, false, true) { _connection ->
        insertAdapter.insert(_connection, item)
    }

    override suspend fun getById(id: String): DownloadItem? = performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM download_items WHERE id = ?")
        try {
            _stmt.bindText(1, id)
            val items = readItems(_stmt)
            // All matching rows are read, then the first is kept; the result is null when the id
            // has no row.
            items.firstOrNull()
        } finally {
            _stmt.close()
        }
    }

    override suspend fun update(item: DownloadItem) {
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfDownloadItem.handle(_connection, item)
        }
    }

    // INSERT OR REPLACE adds the row or replaces the one with the same id.
    override suspend fun upsert(item: DownloadItem) = performSuspending(__db, false, true) { _connection ->
        insertAdapter.insert(_connection, item)
    }

    override suspend fun deleteDownload(id: String) = performSuspending(__db, false, true) { _connection ->
        val _stmt = _connection.prepare("DELETE FROM download_items WHERE id = ?")
        try {
            _stmt.bindText(1, id)
            // A single step runs the delete; an unknown id deletes nothing.
            _stmt.step()
            // Makes the block's value Unit, the declared return type, rather than the Boolean from
            // step.
            Unit
        } finally {
            _stmt.close()
        }
    }

    override suspend fun getAll(): List<DownloadItem> = performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM download_items ORDER BY name ASC")
        try {
            readItems(_stmt)
        } finally {
            _stmt.close()
        }
    }

    private fun readItems(_stmt: SQLiteStatement): List<DownloadItem> {
        // Column positions are looked up by name once, before the loop, so the column order of
        // SELECT * does not matter; a missing column throws.
        val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCoverUrl = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfProgress = getColumnIndexOrThrow(_stmt, "progress")
        val _columnIndexOfLocalFileUri = getColumnIndexOrThrow(_stmt, "localFileUri")
        val _columnIndexOfSeriesId = getColumnIndexOrThrow(_stmt, "seriesId")
        val _columnIndexOfSeriesName = getColumnIndexOrThrow(_stmt, "seriesName")
        val _columnIndexOfSeasonNumber = getColumnIndexOrThrow(_stmt, "seasonNumber")
        val _columnIndexOfEpisodeNumber = getColumnIndexOrThrow(_stmt, "episodeNumber")
        val _result = ArrayList<DownloadItem>()
        while (_stmt.step()) {
            // Nullable columns are checked with isNull first and become null. Progress is stored
            // as a double and narrowed, so 0.5 reads back as 0.5f. Season and episode numbers are
            // read as long and narrowed to Int.
            _result.add(
                DownloadItem(
                    _stmt.getText(_columnIndexOfId),
                    _stmt.getText(_columnIndexOfName),
                    if (_stmt.isNull(_columnIndexOfCoverUrl)) null else _stmt.getText(_columnIndexOfCoverUrl),
                    _stmt.getText(_columnIndexOfStatus),
                    _stmt.getDouble(_columnIndexOfProgress).toFloat(),
                    if (_stmt.isNull(_columnIndexOfLocalFileUri)) null else _stmt.getText(_columnIndexOfLocalFileUri),
                    if (_stmt.isNull(_columnIndexOfSeriesId)) null else _stmt.getText(_columnIndexOfSeriesId),
                    if (_stmt.isNull(_columnIndexOfSeriesName)) null else _stmt.getText(_columnIndexOfSeriesName),
                    if (_stmt.isNull(_columnIndexOfSeasonNumber)) null else _stmt.getLong(_columnIndexOfSeasonNumber).toInt(),
                    if (_stmt.isNull(_columnIndexOfEpisodeNumber)) null else _stmt.getLong(_columnIndexOfEpisodeNumber).toInt()
                )
            )
        }
        // The list is empty when the statement yields no rows.
        return _result
    }
}
