/*
 * Merges and freezes repeated list fields that sit at raw offsets in message objects, reading and
 * writing them through UnsafeUtil. reserveList makes a field's list writable, swapping in a new or
 * copied list when the current one is empty, unmodifiable or frozen. mergeFrom and mutableListAt
 * build on it, and makeImmutable freezes the field's list afterwards.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldMerger extends FieldMerger {
    /**
     * The JDK's unmodifiable-wrapper class, used to recognise lists that makeImmutable has
     * wrapped.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    /**
     * Returns a list that can take extraCapacity more elements, storing it back into the field
     * whenever it is a new object. An empty field is always replaced by a fresh list sized
     * extraCapacity, even if it was mutable.
     */
    public static List reserveList(int extraCapacity, long offset, Object message) {
        List protoArrayList;
        List list = (List) UnsafeUtil.UNSAFE.getObject(offset, message);
        if (list.isEmpty()) {
            if (list instanceof LazyList) {
                protoArrayList = new ProtoArrayList(extraCapacity);
            } else if ((list instanceof DoubleCollection) && (list instanceof CopyableList)) {
                protoArrayList = ((CopyableList) list).mutableCopyWithCapacity(extraCapacity);
            } else {
                protoArrayList = new ArrayList(extraCapacity);
            }
            UnsafeUtil.putObject(message, offset, protoArrayList);
        } else {
            // An unmodifiable list is copied into an ArrayList; e.g. 3 elements with extraCapacity
            // 5 give capacity 8.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                ArrayList arrayList = new ArrayList(list.size() + extraCapacity);
                arrayList.addAll(list);
                UnsafeUtil.putObject(message, offset, arrayList);
                protoArrayList = arrayList;
            } else if (list instanceof ListLike) {
                ProtoArrayList copy = new ProtoArrayList(list.size() + extraCapacity);
                copy.addAll((ListLike) list);
                UnsafeUtil.putObject(message, offset, copy);
                protoArrayList = copy;
            } else if ((list instanceof DoubleCollection) && (list instanceof CopyableList)) {
                CopyableList copyableList = (CopyableList) list;
                // Only a frozen CopyableList is copied; a mutable one is reused in place.
                if (!((AbstractList2) copyableList).isMutable) {
                    protoArrayList = copyableList.mutableCopyWithCapacity(list.size() + extraCapacity);
                    UnsafeUtil.putObject(message, offset, protoArrayList);
                } else {
                    protoArrayList = list;
                }
            } else {
                // Any other list is taken as writable and returned as it is.
                protoArrayList = list;
            }
        }
        return protoArrayList;
    }

    @Override
    public final void makeImmutable(long offset, Object message) {
        List list = (List) UnsafeUtil.UNSAFE.getObject(offset, message);
        // A LazyList supplies its own immutable form, and an unmodifiable wrapper is left alone. A
        // CopyableList is frozen by clearing its flag, which needs no store because the object
        // stays the same; any other list is wrapped.
        if (list instanceof LazyList) {
            list = ((LazyList) list).makeImmutable();
        } else if (!UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            if ((list instanceof DoubleCollection) && (list instanceof CopyableList)) {
                AbstractList2 abstractList2 = (AbstractList2) ((CopyableList) list);
                if (abstractList2.isMutable) {
                    abstractList2.isMutable = false;
                    return;
                }
                return;
            }
            list = Collections.unmodifiableList(list);
        } else {
            return;
        }
        UnsafeUtil.putObject(message, offset, list);
    }

    @Override
    public final void mergeFrom(Object message, long offset, Object other) {
        // Reserves room for the other list's size. If the message's list was empty, the field ends
        // up holding the other message's list object itself; if the other list is empty, the
        // message keeps its own. E.g. [a, b] merged with [c] gives [a, b, c].
        List list = (List) UnsafeUtil.UNSAFE.getObject(offset, other);
        List reserveList = reserveList(list.size(), offset, message);
        int size = reserveList.size();
        int otherSize = list.size();
        if (size > 0 && otherSize > 0) {
            reserveList.addAll(list);
        }
        UnsafeUtil.putObject(message, offset, size > 0 ? reserveList : list);
    }

    @Override
    public final List mutableListAt(long offset, Object message) {
        // Ten extra slots by default.
        return reserveList(10, offset, message);
    }
}
