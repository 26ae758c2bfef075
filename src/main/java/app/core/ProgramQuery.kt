/*
 * Runs one read on a Room SQLite connection by preparing the statement and binding its four
 * parameters. It then maps each row to an EpgProgram and returns the rows as a list, which is
 * empty when nothing matches.
 */
package app.core

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.dramerix.iptvverse.data.local.EpgProgram

/**
 * Reads the programmes of one channel, looked up under either of two ids, that overlap the window
 * from..to, in start order.
 */
class ProgramQuery(
    private val channelId: String,
    private val channelKey: String,
    private val from: Long,
    private val to: Long,
) : (SQLiteConnection) -> List<EpgProgram> {
    override fun invoke(_connection: SQLiteConnection): List<EpgProgram> {
        // Both bounds are strict, so a programme is kept only if it ends after from and starts
        // before to. With from=100 and to=200, a programme running 50..120 is kept, while 200..260
        // and 40..100 are not.
        val _stmt = _connection.prepare("SELECT * FROM epg_programs WHERE channelId IN (?, ?) AND endTimeEpoch > ? AND startTimeEpoch < ? ORDER BY startTimeEpoch ASC")
        try {
            _stmt.bindText(1, channelId)
            _stmt.bindText(2, channelKey)
            _stmt.bindLong(3, from)
            _stmt.bindLong(4, to)
            val _sourceUrl = getColumnIndexOrThrow(_stmt, "sourceUrl")
            val _channelId = getColumnIndexOrThrow(_stmt, "channelId")
            val _start = getColumnIndexOrThrow(_stmt, "startTimeEpoch")
            val _end = getColumnIndexOrThrow(_stmt, "endTimeEpoch")
            val _title = getColumnIndexOrThrow(_stmt, "title")
            val _description = getColumnIndexOrThrow(_stmt, "description")
            val _result = ArrayList<EpgProgram>()
            while (_stmt.step()) {
                _result.add(
                    EpgProgram(
                        _stmt.getText(_sourceUrl),
                        _stmt.getText(_channelId),
                        _stmt.getLong(_start),
                        _stmt.getLong(_end),
                        _stmt.getText(_title),
                        if (_stmt.isNull(_description)) null else _stmt.getText(_description)
                    )
                )
            }
            return _result
        } finally {
            // Closing in finally releases the statement even when a bind, a column lookup or a row
            // read throws.
            _stmt.close()
        }
    }
}
