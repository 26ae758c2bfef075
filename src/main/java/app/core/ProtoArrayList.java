package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The mutable list of a string list field; frozen, it is seen through a read-only view. */
public final class ProtoArrayList extends ArrayList implements LazyList {
    public ProtoArrayList(int capacity) {
        super(capacity);
    }

    @Override
    public final List makeImmutable() {
        return Collections.unmodifiableList(this);
    }
}
