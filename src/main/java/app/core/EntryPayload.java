package app.core;

/**
 * A message's payload; a WrappedPayload is one wrapped around another.
 */
public class EntryPayload {
}
