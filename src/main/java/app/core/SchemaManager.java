package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/*
 * Summary: the local store of analytics events waiting to be sent (ContextProvider2 creates it
 * under the name "com.google.android.datatransport.events"), at schema version d: one table of
 * backends and one of the events queued for them.
 */
public final class SchemaManager extends SQLiteOpenHelper {
    public static final int d = 1;

    public SchemaManager(Context context, Integer schemaVersion, String name) {
        super(context, name, null, schemaVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL,"
                + " payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL,"
                + " FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS events");
        db.execSQL("DROP TABLE IF EXISTS transport_contexts");
        onCreate(db);
    }
}
