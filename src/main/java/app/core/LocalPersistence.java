package app.core;

import android.content.Context;

/**
 * A local cache's SQLite persistence, as PersistenceFactory creates it: the context, the persistence key, the
 * database id, the serializer of its rows, and its reference store (storage) whose queue is the garbage collector.
 */
public class LocalPersistence extends FileMissing {
    public final Context context;
    public final String persistenceKey;
    public final DatabaseInfo databaseInfo;
    public final TimestampMapper serializer;
    public final Storage storage;

    public LocalPersistence(Context context, String persistenceKey, DatabaseInfo databaseInfo, TimestampMapper serializer, LruParams lruParams) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.databaseInfo = databaseInfo;
        this.serializer = serializer;
        this.storage = new Storage(new QueueStore(lruParams));
    }

    /** The reference store; its queue is the garbage collector. */
    public static final class Storage {
        public final Object queue;

        public Storage(Object queue) {
            this.queue = queue;
        }
    }
}
