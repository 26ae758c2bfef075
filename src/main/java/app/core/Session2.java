package app.core;

/**
 * A session whose current message PendingEntryQueue queues entries for, with the listener each
 * entry is handed.
 */
public class Session2 {
    public Message2 currentMessage;
    public Object listener;
}
