/*
 * Wraps a compiled database statement that yields no result rows. Binds pass straight to the
 * compiled handle after an open check. step executes once and reports no row, and every column
 * read fails with a no row error.
 */
package app.core;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class SqliteStatement extends StatementBase {
    public final StatementHandle statement;

    public SqliteStatement(SqliteDatabaseConnection connection, String sql) {
        super(connection, sql);
        Intrinsics.checkNotNullParameter(connection, "db");
        Intrinsics.checkNotNullParameter(sql, "sql");
        // The SQL is compiled once here, and every bind and step after that reuses this handle.
        this.statement = connection.compileStatement(sql);
    }

    @Override
    public final void bindDouble(int i, double d) {
        ensureOpen();
        this.statement.bindDouble(i, d);
    }

    @Override
    public final void bindLong(int i, long j) {
        ensureOpen();
        this.statement.bindLong(i, j);
    }

    @Override
    public final void bindNull(int i) {
        ensureOpen();
        this.statement.bindNull(i);
    }

    @Override
    public final void bindText(int i, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ensureOpen();
        this.statement.bindString(i, value);
    }

    @Override
    public final void close() throws IOException {
        this.statement.close();
        // The flag is set only after the handle has been closed.
        this.closed = true;
    }

    @Override
    public final double getDouble(int i) {
        ensureOpen();
        BorderUtil.fail(21, "no row");
        throw null;
    }

    @Override
    public final int getColumnCount() {
        ensureOpen();
        // Zero columns are reported, which is consistent with step never producing a row.
        return 0;
    }

    @Override
    public final boolean getBoolean(int i) {
        ensureOpen();
        BorderUtil.fail(21, "no row");
        throw null;
    }

    @Override
    public final long getLong(int i) {
        ensureOpen();
        BorderUtil.fail(21, "no row");
        throw null;
    }

    @Override
    public final String getText(int i) {
        ensureOpen();
        BorderUtil.fail(21, "no row");
        throw null;
    }

    @Override
    public final String getString(int i) {
        ensureOpen();
        BorderUtil.fail(21, "no row");
        throw null;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final boolean step() {
        ensureOpen();
        // Executes through the handle's delegate. Returning false tells callers there is no row,
        // so the column readers above are not meant to be used.
        this.statement.delegate.execute();
        return false;
    }
}
