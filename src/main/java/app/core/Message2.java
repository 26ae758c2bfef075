package app.core;

/**
 * A message carrying a payload (a PendingEntryQueue's session's current message).
 */
public class Message2 {
    public Object payload;
}
