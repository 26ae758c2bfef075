package app.core;

import java.util.List;

/**
 * A document's key: the segments of its path. Keys sort segment by segment, and a path sorts before
 * any longer path it begins.
 */
public final class Rankable {
    public final List<String> segments;

    public Rankable(List<String> segments) {
        this.segments = segments;
    }

    public Rankable(DocumentPath path) {
        this(path.segments);
    }

    public int compareRank(Rankable other) {
        int n = Math.min(segments.size(), other.segments.size());
        for (int i = 0; i < n; i++) {
            int c = segments.get(i).compareTo(other.segments.get(i));
            if (c != 0) {
                return c;
            }
        }
        return IntCompare.compare(segments.size(), other.segments.size());
    }

    /** The same order as compareRank, under the name ResourceEntry's callers use. */
    public int compareWith(Rankable other) {
        return compareRank(other);
    }

    /** The same order as compareRank, under the name a document's callers use. */
    public int compareKey(Rankable other) {
        return compareRank(other);
    }
}
