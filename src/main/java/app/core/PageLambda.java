package app.core;

import android.graphics.Matrix;
import android.graphics.Path;

import app.core.B81;
import app.core.HI0;
import app.core.Y7;
import app.core.d8;
import app.core.fa0;
import app.core.g40;
import app.core.sm1;

import com.dramerix.iptvverse.data.local.M3uChannel;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function1 serving two jobs, picked by $$delegatingId: 0 loads a page of channels, anything
 * else appends a paragraph's selection path. What start, end and $layoutHolder mean depends on the
 * job.
 */
public final class PageLambda implements Function1 {
    public final int $$delegatingId;
    public final Object $layoutHolder;
    public final int start;
    public final int end;

    /**
     * The arguments land as i2 to start, i3 to end and i4 to the job id, not in field order.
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
                // start is bound to LIMIT and end to OFFSET, so here start is the page size and
                // end the rows skipped. With start 50 and end 100 it returns at most 50 rows after
                // skipping the first 100.
                int i2 = this.start;
                int i3 = this.end;
                SQLiteStatement sQLiteStatementPrepare = _connection.prepare(_sql);
                try {
                    sQLiteStatementPrepare.bindText(1, str);
                    sQLiteStatementPrepare.bindLong(2, i2);
                    sQLiteStatementPrepare.bindLong(3, i3);
                    // Columns are found by name once, before stepping, so the order of columns
                    // under SELECT * does not matter.
                    int iColumnIndex = B81.t(sQLiteStatementPrepare, "streamUrl");
                    int iColumnIndex2 = B81.t(sQLiteStatementPrepare, "playlistId");
                    int iColumnIndex3 = B81.t(sQLiteStatementPrepare, "name");
                    int iColumnIndex4 = B81.t(sQLiteStatementPrepare, "logoUrl");
                    int iColumnIndex5 = B81.t(sQLiteStatementPrepare, "groupTitle");
                    int iColumnIndex6 = B81.t(sQLiteStatementPrepare, "tvgId");
                    ArrayList arrayList = new ArrayList();
                    while (sQLiteStatementPrepare.step()) {
                        // Only logoUrl and tvgId are checked for null; the other columns are read
                        // as text directly. A page with no rows yields an empty list, not null.
                        arrayList.add(new M3uChannel(sQLiteStatementPrepare.getText(iColumnIndex), sQLiteStatementPrepare.getText(iColumnIndex2), sQLiteStatementPrepare.getText(iColumnIndex3), sQLiteStatementPrepare.isNull(iColumnIndex4) ? null : sQLiteStatementPrepare.getText(iColumnIndex4), sQLiteStatementPrepare.getText(iColumnIndex5), sQLiteStatementPrepare.isNull(iColumnIndex6) ? null : sQLiteStatementPrepare.getText(iColumnIndex6)));
                    }
                    sQLiteStatementPrepare.close();
                    return arrayList;
                } catch (Throwable th) {
                    // The statement is closed on failure too, then the error is passed on
                    // unchanged.
                    sQLiteStatementPrepare.close();
                    throw th;
                }
            default:
                // Adds the selection path of one paragraph, moved to its place, to the target path.
                HI0 selectionRequest = (HI0) obj;
                Y7 textHolder = selectionRequest.a_3;
                int i4 = this.start;
                int iToTextOffset = selectionRequest.d(i4);
                // Both bounds are turned into text offsets before the range check, so the check
                // applies to converted values.
                int iToTextOffset2 = selectionRequest.d(this.end);
                CharSequence charSequence = (CharSequence) textHolder.e;
                // A valid range needs 0 <= start <= end <= length. start == end passes the check.
                if (iToTextOffset < 0 || iToTextOffset > iToTextOffset2 || iToTextOffset2 > charSequence.length()) {
                    fa0.a(g40.l(iToTextOffset, iToTextOffset2, "start(", ") or end(", ") is out of range [0..").append(charSequence.length()).append("], or start > end!").toString());
                }
                Path path = new Path();
                sm1 layoutHolder = (sm1) textHolder.d;
                layoutHolder.f.getSelectionPath(iToTextOffset, iToTextOffset2, path);
                int i5 = layoutHolder.h;
                // The vertical shift is skipped when it is zero or when there is no selection to
                // move.
                if (i5 != 0 && !path.isEmpty()) {
                    path.offset(0.0f, i5);
                }
                Matrix matrix = new Matrix();
                // Masking the raw bits to their low 32 and turning them back gives
                // selectionRequest.f unchanged. With 12.5f the path moves down 12.5.
                matrix.setTranslate(0.0f, Float.intBitsToFloat((int) (4294967295L & Float.floatToRawIntBits(selectionRequest.f))));
                path.transform(matrix);
                ((d8) this.$layoutHolder).a_3.addPath(path, Float.intBitsToFloat((int) (0 >> 32)), Float.intBitsToFloat((int) (0 & 4294967295L)));
                return Unit.INSTANCE;
        }
    }
}
