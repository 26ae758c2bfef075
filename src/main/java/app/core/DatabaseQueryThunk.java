package app.core;

import kotlin.jvm.functions.Function0;

public final class DatabaseQueryThunk implements Function0 {
    public final int kind;
    public final DatabaseHandle database;
    public final String fileName;

    public DatabaseQueryThunk(DatabaseHandle database, String fileName, int kind) {
        this.kind = kind;
        this.database = database;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Opens a connection and switches it to read-only queries.
                DbConnection connection = this.database.open(this.fileName);
                SqlUtils.execute(connection, "PRAGMA query_only = 1");
                return connection;
            }
            default:
                return this.database.open(this.fileName);
        }
    }
}
