package app.core;

/**
 * A message carrying a payload (a PendingEntryQueue's session's current message).
 */
public class Message2 {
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
}
