package app.core;

/** The local store's targets table: its database and the number of targets it holds. */
public final class LocalTargetStore {
    public final SqlDatabase db;
    public long targetCount;

    public LocalTargetStore(SqlDatabase db, long targetCount) {
        this.db = db;
        this.targetCount = targetCount;
    }
}
