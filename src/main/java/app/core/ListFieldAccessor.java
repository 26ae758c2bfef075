package app.core;

import java.util.List;

/**
 * Reads, freezes and merges list fields at raw field offsets.
 */
public final class ListFieldAccessor extends UnsafeAccess {
    public ListFieldAccessor() {
    }

    @Override
    public final void clearField(long offset, Object message) {
        // Only flips the mutable flag; the elements are kept.
        FlaggedList list = (FlaggedList) (GrowableList) UnsafeSupport.accessor.getObject(offset, message);
        if (list.mutable) {
            list.mutable = false;
        }
    }

    @Override
    public final List readList(long offset, Object message) {
        GrowableList list = (GrowableList) UnsafeSupport.accessor.getObject(offset, message);
        if (((FlaggedList) list).mutable) {
            return list;
        }
        int size = list.size();
        // A frozen list is replaced in the message by a mutable copy: capacity 10 when empty,
        // otherwise twice the size, e.g. 4 → 8.
        GrowableList copy = list.copyWithCapacity(size == 0 ? 10 : size * 2);
        UnsafeSupport.putObject(message, offset, copy);
        return copy;
    }

    @Override
    public final void writeField(Object message, long offset, Object other) {
        MemoryAccessor memory = UnsafeSupport.accessor;
        GrowableList target = (GrowableList) memory.getObject(offset, message);
        List source = (GrowableList) memory.getObject(offset, other);
        int size = target.size();
        int otherSize = source.size();
        // Appends the other message's list; a frozen target is copied first with room for both.
        if (size > 0 && otherSize > 0) {
            if (!((FlaggedList) target).mutable) {
                target = target.copyWithCapacity(otherSize + size);
            }
            target.addAll(source);
        }
        // An empty target takes the other message's list object itself; an empty source leaves the
        // target as is.
        UnsafeSupport.putObject(message, offset, size > 0 ? target : source);
    }
}
