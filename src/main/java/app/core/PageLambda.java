/*
 * Runs one of two single-argument jobs chosen by $$delegatingId. Id 0 reads one page of channel
 * rows for a playlist from an SQLite connection and maps each row to an M3uChannel. Every other id
 * adds one paragraph's selection path to a shared Path held in $layoutHolder. Both jobs share the
 * two int fields, either as the query's LIMIT and OFFSET or as the global text range.
 */
package app.core;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dramerix.iptvverse.data.local.M3uChannel;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PageLambda implements Function1 {
    public final int $$delegatingId;
    public final Object $layoutHolder;
    /**
     * Bound as the LIMIT in case 0 and used as the range start otherwise.
     */
    public final int start;
    /**
     * Bound as the OFFSET in case 0 and used as the range end otherwise; for example start 50 and
     * end 100 return at most 50 rows after skipping the first 100.
     */
    public final int end;

    /**
     * The two ints come first, then the branch id, then the holder object.
     */
    public PageLambda(int i2, int i3, int i4, Object obj) {
        this.$$delegatingId = i4;
        this.$layoutHolder = obj;
        this.start = i2;
        this.end = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$$delegatingId) {
            case 0:
                // Loads one page of a playlist's channels.
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                String _sql = "SELECT * FROM m3u_channels WHERE playlistId = ? LIMIT ? OFFSET ?";
                String str = (String) this.$layoutHolder;
                int i2 = this.start;
                int i3 = this.end;
                SQLiteStatement sQLiteStatementPrepare = _connection.prepare(_sql);
                try {
                    // Parameters bind by 1-based position in the order the placeholders appear:
                    // playlist id, row count, skip count.
                    sQLiteStatementPrepare.bindText(1, str);
                    sQLiteStatementPrepare.bindLong(2, i2);
                    sQLiteStatementPrepare.bindLong(3, i3);
                    // Column positions are looked up by name once, before stepping; a missing
                    // column throws before any row is read.
                    int iColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "streamUrl");
                    int iColumnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "playlistId");
                    int iColumnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "name");
                    int iColumnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "logoUrl");
                    int iColumnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "groupTitle");
                    int iColumnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepare, "tvgId");
                    ArrayList arrayList = new ArrayList();
                    while (sQLiteStatementPrepare.step()) {
                        // logoUrl and tvgId may be SQL NULL and map to null, while the other four
                        // columns are read as text directly.
                        arrayList.add(new M3uChannel(sQLiteStatementPrepare.getText(iColumnIndex), sQLiteStatementPrepare.getText(iColumnIndex2), sQLiteStatementPrepare.getText(iColumnIndex3), sQLiteStatementPrepare.isNull(iColumnIndex4) ? null : sQLiteStatementPrepare.getText(iColumnIndex4), sQLiteStatementPrepare.getText(iColumnIndex5), sQLiteStatementPrepare.isNull(iColumnIndex6) ? null : sQLiteStatementPrepare.getText(iColumnIndex6)));
                    }
                    sQLiteStatementPrepare.close();
                    // No matching rows give an empty list, never null.
                    return arrayList;
                } catch (Throwable th) {
                    // The statement is closed on the failing path as well, and the original error
                    // is rethrown unchanged.
                    sQLiteStatementPrepare.close();
                    throw th;
                }
            // Any other id is ui-text's MultiParagraph.getPathForRange step: one paragraph's selection path, moved
            // to its place, joins the path.
            default: {
                androidx.compose.ui.text.ParagraphInfo info = (androidx.compose.ui.text.ParagraphInfo) obj;
                // Indices are converted to this paragraph's local range, and the resulting path is
                // moved back into the global coordinates of the text.
                androidx.compose.ui.graphics.Path piece = info.toGlobal(info.getParagraph().getPathForRange(info.toLocalIndex(this.start), info.toLocalIndex(this.end)));
                ((androidx.compose.ui.graphics.AndroidPath) this.$layoutHolder).getInternalPath().addPath(((androidx.compose.ui.graphics.AndroidPath) piece).getInternalPath());
                // Both the holder and the piece must be AndroidPath instances, or the casts throw
                // ClassCastException.
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
