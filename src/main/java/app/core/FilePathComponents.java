/*
 * A value that pairs a root File with its path segments; equality and hashing use both.
 */
package app.core;

import java.io.File;
import java.util.List;

public final class FilePathComponents {
    public final File root;
    /**
     * Typed Object, but the constructor stores a List in it; equals and hashCode pass through to
     * that value.
     */
    public final Object segments;

    public FilePathComponents(File file, List list) {
        this.root = file;
        this.segments = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FilePathComponents) && this.root.equals(((FilePathComponents) obj).root) && this.segments.equals(((FilePathComponents) obj).segments);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the root hash plus the segments hash, so equal objects hash
        // equally.
        return this.segments.hashCode() + (this.root.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FilePathComponents(root=" + this.root + ", segments=" + this.segments + ")";
    }
}
