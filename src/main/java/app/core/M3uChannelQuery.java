/*
 * Runs a paged query on the m3u_channels table through a given SQLite connection and returns the
 * channels of one playlist and group as M3uChannel objects. The constructor captures the filter
 * and page values. invoke receives the connection, binds those values, reads every matching row,
 * and then closes the statement.
 */
package app.core;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dramerix.iptvverse.data.local.M3uChannel;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class M3uChannelQuery implements Function1 {
    public final String $playlistId;
    public final String $groupTitle;
    public final int $limit;
    public final int $offset;

    public M3uChannelQuery(String playlistId, String groupTitle, int limit, int offset) {
        this.$playlistId = playlistId;
        this.$groupTitle = groupTitle;
        this.$limit = limit;
        this.$offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        String playlistId = this.$playlistId;
        String groupTitle = this.$groupTitle;
        int limit = this.$limit;
        int offset = this.$offset;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // LIMIT and OFFSET page the matches: limit 50 with offset 100 returns matches 101 to 150.
        // No ORDER BY is given, so the row order is whatever SQLite yields.
        String _sql = "SELECT * FROM m3u_channels WHERE playlistId = ? AND groupTitle = ? LIMIT ? OFFSET ?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        ArrayList<M3uChannel> result;
        try {
            _stmt.bindText(1, playlistId);
            _stmt.bindText(2, groupTitle);
            _stmt.bindLong(3, limit);
            _stmt.bindLong(4, offset);
            // Column positions are looked up by name once, before stepping. The lookup throws if a
            // column is absent from the result.
            int streamUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
            int playlistIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistId");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int logoUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
            int groupTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupTitle");
            int tvgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tvgId");
            result = new ArrayList<>();
            // Each step moves to the next row; when it returns false the loop ends, so no match
            // gives an empty list.
            while (_stmt.step()) {
                String _tmpStreamUrl = _stmt.getText(streamUrlIndex);
                String _tmpPlaylistId = _stmt.getText(playlistIdIndex);
                String _tmpName = _stmt.getText(nameIndex);
                // Only logoUrl and tvgId are checked with isNull and may be null in the result;
                // the other columns are read as text directly.
                boolean logoUrlIsNull = _stmt.isNull(logoUrlIndex);
                String _tmpTvgId = null;
                String _tmpLogoUrl = logoUrlIsNull ? null : _stmt.getText(logoUrlIndex);
                String _tmpGroupTitle = _stmt.getText(groupTitleIndex);
                if (!_stmt.isNull(tvgIdIndex)) {
                    _tmpTvgId = _stmt.getText(tvgIdIndex);
                }
                result.add(new M3uChannel(_tmpStreamUrl, _tmpPlaylistId, _tmpName, _tmpLogoUrl, _tmpGroupTitle, _tmpTvgId));
            }
        } finally {
            // The finally block closes the statement even when binding or reading throws. Any
            // exception still propagates.
            _stmt.close();
        }
        return result;
    }
}
