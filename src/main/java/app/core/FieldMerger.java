package app.core;

import java.util.List;

/**
 * A list-field schema (ListFieldMerger) under its own names: freezing, merging and opening a
 * message's list field for writes are UnsafeAccess's clearField, writeField and readList.
 */
public abstract class FieldMerger extends UnsafeAccess {
    public abstract void makeImmutable(long offset, Object message);

    public abstract void mergeFrom(Object message, long offset, Object other);

    public abstract List mutableListAt(long offset, Object message);

    @Override
    public final void clearField(long offset, Object message) {
        makeImmutable(offset, message);
    }

    @Override
    public final List readList(long offset, Object message) {
        return mutableListAt(offset, message);
    }

    @Override
    public final void writeField(Object message, long offset, Object other) {
        mergeFrom(message, offset, other);
    }
}
