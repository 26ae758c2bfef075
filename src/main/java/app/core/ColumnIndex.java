package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Statics merged under one name: the column lookup of Room's generated queries and the cached
 * devices icon.
 */
public final class ColumnIndex {
    /** The devices icon, built on first use by the login screen and kept. */
    public static ImageVector devicesIcon;

    private ColumnIndex() {
    }

    /* The index of a result column by name; a missing column throws. */
    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int find(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
