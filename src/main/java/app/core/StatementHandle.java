/*
 * Wraps a compiled framework SQLiteStatement and forwards each bind and the close call to it
 * unchanged, so binding and closing behave exactly as on the delegate.
 */
package app.core;

import android.database.sqlite.SQLiteStatement;

/** A compiled framework statement (SqliteDatabaseConnection.compileStatement); binds go to [delegate]. */
public final class StatementHandle {
    public final SQLiteStatement delegate;

    public StatementHandle(SQLiteStatement delegate) {
        this.delegate = delegate;
    }

    /**
     * Bind indexes are 1-based, as in SQLiteProgram: the first placeholder in the SQL is index 1.
     */
    public void bindDouble(int index, double value) {
        this.delegate.bindDouble(index, value);
    }

    public void bindLong(int index, long value) {
        this.delegate.bindLong(index, value);
    }

    public void bindNull(int index) {
        this.delegate.bindNull(index);
    }

    public void bindString(int index, String value) {
        this.delegate.bindString(index, value);
    }

    public void close() {
        this.delegate.close();
    }
}
