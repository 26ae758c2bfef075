/*
 * Deferred connection opener. Each invoke opens a new connection to the stored file through the
 * driver and returns it to the caller without closing it. Kind 0 also switches the connection to
 * read-only queries before returning it, and any other kind returns it as opened.
 */
package app.core;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;
import kotlin.jvm.functions.Function0;

public final class DatabaseQueryThunk implements Function0 {
    public final int kind;
    public final SQLiteDriver database;
    public final String fileName;

    public DatabaseQueryThunk(SQLiteDriver database, String fileName, int kind) {
        this.kind = kind;
        this.database = database;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Opens a connection and switches it to read-only queries.
                SQLiteConnection connection = this.database.open(this.fileName);
                SQLite.execSQL(connection, "PRAGMA query_only = 1");
                return connection;
            }
            default:
                return this.database.open(this.fileName);
        }
    }
}
