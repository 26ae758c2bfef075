package app.core;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteQuery;
import java.io.Closeable;

/* Summary: Writable connection handed out by SqliteDatabaseHandle. */
public interface SqliteDatabaseConnection extends Closeable {
    /** Compiles [sql] once, for statements that yield no rows (SqliteStatement). */
    StatementHandle compileStatement(String sql);

    /** Runs a row-yielding query with its bindings (ArrayStatement). */
    Cursor query(SupportSQLiteQuery query);

    /** Transactions (DatabaseTransactionRunner): begun in one of three modes, marked successful, then ended. */
    boolean inTransaction();

    void beginDeferredTransaction();

    void beginImmediateTransaction();

    void beginExclusiveTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
