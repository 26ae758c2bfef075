package app.core;

/**
 * A payload wrapped around another (PendingEntryQueue tells it from a plain one).
 */
public class WrappedPayload extends EntryPayload {
}
