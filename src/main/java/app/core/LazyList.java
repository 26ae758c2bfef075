package app.core;

import java.util.List;

/** A list field of strings (ProtoArrayList) that gives a read-only view of itself when frozen. */
public interface LazyList extends List {
    List makeImmutable();
}
