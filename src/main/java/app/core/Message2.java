package app.core;

/**
 * A message carrying a payload (a PendingEntryQueue's session's current message).
 */
public class Message2 extends LocalStore {
    public Object payload;

    /** As a lazy layout's prefetch handle provider: its item content, its subcompose state and, as payload, its scheduler. */
    public ContentCache itemContentFactory;
    public SubcomposeLayoutHolder subcomposeLayoutState;

    public Message2() {
    }

    public Message2(ContentCache itemContentFactory, SubcomposeLayoutHolder subcomposeLayoutState, LayoutSlotState scheduler) {
        this.itemContentFactory = itemContentFactory;
        this.subcomposeLayoutState = subcomposeLayoutState;
        this.payload = scheduler;
    }

    /** As a local cache's garbage-collection scheduler: its collector, the queue it runs on and the local store. */
    public QueueStore collector;
    public WindowClock queue;
    public ComponentConfig localStore;

    public Message2(QueueStore collector, WindowClock queue, ComponentConfig localStore) {
        this.collector = collector;
        this.queue = queue;
        this.localStore = localStore;
    }

    /** As a database info holder: the database id (second) and the persistence key (third). */
    public Object second;
    public Object third;
}
