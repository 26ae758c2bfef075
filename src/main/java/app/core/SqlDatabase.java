package app.core;

import android.database.sqlite.SQLiteDatabase;

/** The local store's database: statements run with their values bound as parameters. */
public final class SqlDatabase {
    public final SQLiteDatabase db;

    public SqlDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public void execute(String sql, Object... args) {
        db.execSQL(sql, args);
    }
}
