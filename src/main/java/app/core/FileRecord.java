package app.core;

/**
 * Base of an encoded file entry.
 */
public abstract class FileRecord {
}
