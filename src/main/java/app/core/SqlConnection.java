package app.core;

import java.io.Closeable;

/** A connection that prepares statements from SQL text (SqlStatementFactory). */
public interface SqlConnection extends Closeable {
    SqlStatement prepare(String sql);
}
