/*
 * Closeable handle to a named SQLite database that gives a writable connection and can switch
 * write-ahead logging on or off.
 */
package app.core;

import java.io.Closeable;

public interface SqliteDatabaseHandle extends Closeable {
    String getDatabaseName();

    SqliteDatabaseConnection getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
