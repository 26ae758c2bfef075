package app.core;

/** A local cache's least-recently-used garbage collector, with the parameters it collects by. */
public class QueueStore {
    public final LruParams params;

    public QueueStore(LruParams params) {
        this.params = params;
    }
}
