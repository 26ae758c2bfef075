/*
 * Reads, freezes and merges list-valued fields of a message object through raw memory offsets. A
 * frozen list is replaced in its field by a mutable copy only when a caller needs to write to it.
 */
package app.core;

import java.util.List;

public final class ListFieldAccessor extends UnsafeAccess {
    public ListFieldAccessor() {
    }

    @Override
    public final void clearField(long offset, Object message) {
        // Freezes the list in place by clearing its mutable flag; the field keeps the same list
        // object.
        AbstractList2 list = (AbstractList2) (CopyableList) UnsafeUtil.UNSAFE.getObject(offset, message);
        if (list.isMutable) {
            list.isMutable = false;
        }
    }

    @Override
    public final List readList(long offset, Object message) {
        CopyableList list = (CopyableList) UnsafeUtil.UNSAFE.getObject(offset, message);
        if (((AbstractList2) list).isMutable) {
            return list;
        }
        int size = list.size();
        // Leaves room for appends: an empty list gets capacity 10 and a list of 4 gets capacity 8.
        // The copy is written back into the field so that later reads return it.
        CopyableList copy = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
        UnsafeUtil.putObject(message, offset, copy);
        return copy;
    }

    @Override
    public final void writeField(Object message, long offset, Object other) {
        MemoryAccessor memory = UnsafeUtil.UNSAFE;
        CopyableList target = (CopyableList) memory.getObject(offset, message);
        List source = (CopyableList) memory.getObject(offset, other);
        int size = target.size();
        int otherSize = source.size();
        // When either side is empty nothing is appended. An empty target takes the source list
        // object itself, while a non-empty target keeps its own list, so target [a] with an empty
        // source stays [a].
        if (size > 0 && otherSize > 0) {
            // A frozen target is first copied with room for both lists, so addAll never changes
            // the frozen original.
            if (!((AbstractList2) target).isMutable) {
                target = target.mutableCopyWithCapacity(otherSize + size);
            }
            target.addAll(source);
        }
        UnsafeUtil.putObject(message, offset, size > 0 ? target : source);
    }
}
