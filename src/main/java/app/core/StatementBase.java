package app.core;

/** What both statement kinds of SqlStatementFactory share: the database, the SQL text, the closed flag. */
public abstract class StatementBase implements SqlStatement {
    public final SqliteDatabaseConnection db;
    public final String sql;
    public boolean closed;

    public StatementBase(SqliteDatabaseConnection db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    /** Fails with SQLite's misuse code (21) once the statement is closed. */
    public final void ensureOpen() {
        if (this.closed) {
            BorderUtil.fail(21, "statement is closed");
        }
    }
}
