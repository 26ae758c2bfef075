package app.core;

/** The key of a KeyValueEntry. */
public interface EntryKey {
}
