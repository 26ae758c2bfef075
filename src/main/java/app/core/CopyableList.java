package app.core;

import java.util.List;

/** A message's list field that can copy itself into a mutable list with more room. */
public interface CopyableList extends List {
    CopyableList mutableCopyWithCapacity(int capacity);
}
