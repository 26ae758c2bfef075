/*
 * An immutable pair of an integer index and a pending entry, both set at construction.
 */
package app.core;

public final class TaggedEntry {

    public final int index;

    public final PendingEntry value;

    public TaggedEntry(int index, PendingEntry pendingEntry) {
        this.index = index;
        this.value = pendingEntry;
    }
}
