package app.core;

/** A document key paired with the target or batch id that references it. */
public final class ResourceEntry {
    public final Rankable comparator;
    public final int rank;

    public ResourceEntry(Rankable comparator, int rank) {
        this.comparator = comparator;
        this.rank = rank;
    }
}
