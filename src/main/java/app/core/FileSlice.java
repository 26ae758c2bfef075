package app.core;

/**
 * A slice of a LockedFile read from the given offset; LockedFile.openSlice counts it as open.
 */
public final class FileSlice {
    public final LockedFile file;
    public long position;

    public FileSlice(LockedFile file, long position) {
        this.file = file;
        this.position = position;
    }
}
