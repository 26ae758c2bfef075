package app.core;

/** A local cache's index backfiller: the persistence it fills, the queue it runs on and the local store it reads. */
public class QueryRunner {
    public final FileMissing persistence;
    public final WindowClock queue;
    public final ComponentConfig localStore;

    public QueryRunner(FileMissing persistence, WindowClock queue, ComponentConfig localStore) {
        this.persistence = persistence;
        this.queue = queue;
        this.localStore = localStore;
    }
}
