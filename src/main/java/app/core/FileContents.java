package app.core;

/**
 * File name and contents of one encoded file entry.
 */
public final class FileContents extends FileRecord {
    public final String name;
    public final byte[] bytes;

    public FileContents(String name, byte[] bytes) {
        this.name = name;
        this.bytes = bytes;
    }
}
