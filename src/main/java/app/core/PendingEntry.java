package app.core;

/**
 * An entry waiting in a queue; TaggedEntry holds one with its index.
 */
public final class PendingEntry {
    public final Message2 message;
    public final int callbackId;
    public final Object listener;
    public final Object extra;

    /** Captures the message and listener as they are when the entry is queued. */
    public PendingEntry(Message2 message, int callbackId, Object listener, Object extra) {
        this.message = message;
        this.callbackId = callbackId;
        this.listener = listener;
        this.extra = extra;
    }
}
