package app.core;

import java.util.List;

/** A read-only view of a string list field; ListFieldMerger copies it into a ProtoArrayList. */
public interface ListLike extends List {
}
