package app.core;

import java.util.List;

/** A document's path in the local store, as its segments. */
public final class DocumentPath {
    public final List<String> segments;

    public DocumentPath(List<String> segments) {
        this.segments = segments;
    }
}
