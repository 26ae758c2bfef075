/*
 * An immutable sorted set whose elements live in an ImmutableList kept in comparator order.
 * Searches binary-search that list, and view and array calls pass through to it. floor, lower,
 * ceiling and higher turn a binary-search result into an index through indexOfBound or
 * indexOfCeiling. They return null when that index falls off either end. When both sides share the
 * comparator, containsAll and equals walk the two sorted sequences in step; otherwise they fall
 * back to checking element by element. Comparator failures in these membership tests give false
 * instead of an exception.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

import com.google.common.collect.Multiset;

public final class ImmutableSortedSetImpl extends ImmutableSortedSetBase {
    public static final ImmutableSortedSetImpl EMPTY;
    /**
     * Must be sorted by the comparator with no two elements comparing equal; binary search and the
     * in-step walks depend on this.
     */
    public final transient ImmutableList backingList;

    static {
        ListPlaceholder listPlaceholder = ImmutableList.PLACEHOLDER;
        // A shared empty instance that uses natural ordering.
        EMPTY = new ImmutableSortedSetImpl(RegularImmutableList.EMPTY, NaturalOrdering.INSTANCE);
    }

    public ImmutableSortedSetImpl(ImmutableList immutableList, Comparator comparator) {
        super(comparator);
        this.backingList = immutableList;
    }

    @Override
    public final ImmutableList asList() {
        return this.backingList;
    }

    @Override
    public final Object ceiling(Object obj) {
        int indexOfCeiling = indexOfCeiling(obj, true);
        if (indexOfCeiling == this.backingList.size()) {
            return null;
        }
        return this.backingList.get(indexOfCeiling);
    }

    @Override
    public final boolean contains(Object obj) {
        int binarySearch;
        if (obj != null) {
            try {
                // A comparator that cannot handle the argument's type makes the result false
                // instead of throwing. A null argument is never searched.
                binarySearch = Collections.binarySearch(this.backingList, obj, this.comparator);
            } catch (ClassCastException unused) {
                return false;
            }
        } else {
            binarySearch = -1;
        }
        return binarySearch >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        if (collection instanceof Multiset) {
            collection = ((Multiset) collection).elementSet();
        }
        // Falls back when the other collection is ordered differently or has at most one element.
        if (!BorderUtil.hasSameComparator(this.comparator, collection) || collection.size() <= 1) {
            return super.containsAll(collection);
        }
        ElementIterator elementIterator = (ElementIterator) sortedIterator();
        Iterator it = collection.iterator();
        // The walk advances this set while its element is smaller, advances the other on a match,
        // and stops when one of ours is greater, because the other's current element is then
        // absent. Example: this {1,3,5} and other {3,5} give 1<3 (advance), 3=3, 5=5, other
        // exhausted, so true. Other {2,5} gives 1<2, then 3>2, so false.
        if (elementIterator.hasNext()) {
            Object next = it.next();
            Object next2 = elementIterator.next();
            while (true) {
                try {
                    int compare = this.comparator.compare(next2, next);
                    if (compare >= 0) {
                        if (compare == 0) {
                            if (!it.hasNext()) {
                                return true;
                            }
                            next = it.next();
                        } else if (compare > 0) {
                            break;
                        }
                    } else {
                        // This set ran out while the other still has elements, so at least one of
                        // them is missing.
                        if (!elementIterator.hasNext()) {
                            return false;
                        }
                        next2 = elementIterator.next();
                    }
                } catch (NullPointerException | ClassCastException unused) {
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        return this.backingList.copyIntoArray(i, objArr);
    }

    @Override
    public final Iterator descendingIterator() {
        return this.backingList.reverse().listIterator(0);
    }

    @Override
    public final Object[] internalArray() {
        return this.backingList.internalArray();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            // Sizes must match first; with equal sizes, if one set is empty both are.
            if (this.backingList.size() == set.size()) {
                if (isEmpty()) {
                    return true;
                }
                if (!BorderUtil.hasSameComparator(this.comparator, set)) {
                    return containsAll(set);
                }
                // With the same comparator and size, both iterate in the same order, so comparing
                // pairs decides equality.
                Iterator it = set.iterator();
                try {
                    ElementIterator elementIterator = (ElementIterator) sortedIterator();
                    while (elementIterator.hasNext()) {
                        Object next = elementIterator.next();
                        Object next2 = it.next();
                        if (next2 == null || this.comparator.compare(next, next2) != 0) {
                            return false;
                        }
                    }
                    return true;
                } catch (ClassCastException | NoSuchElementException unused) {
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public final int internalStartOffset() {
        return this.backingList.internalStartOffset();
    }

    @Override
    public final Object first() {
        if (!isEmpty()) {
            return this.backingList.get(0);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object floor(Object obj) {
        // Example on [10,20,30]: floor(20) finds index 1, giving bound 2, minus 1, so 20.
        // floor(25) inserts at 2, minus 1, so 20. floor(5) gives -1, so null.
        int indexOfBound = indexOfBound(obj, true) - 1;
        if (indexOfBound == -1) {
            return null;
        }
        return this.backingList.get(indexOfBound);
    }

    @Override
    public final int internalEndOffset() {
        return this.backingList.internalEndOffset();
    }

    @Override
    public final boolean isPartialView() {
        return this.backingList.isPartialView();
    }

    @Override
    public final Object higher(Object obj) {
        // Example: higher(30) on [10,20,30] finds index 2 and returns 3. That equals the size, so
        // the result is null.
        int indexOfCeiling = indexOfCeiling(obj, false);
        if (indexOfCeiling == this.backingList.size()) {
            return null;
        }
        return this.backingList.get(indexOfCeiling);
    }

    @Override
    public final UnmodifiableListIterator sortedIterator() {
        return this.backingList.listIterator(0);
    }

    @Override
    public final Object last() {
        if (!isEmpty()) {
            return this.backingList.get(this.backingList.size() - 1);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object lower(Object obj) {
        // Exclusive: lower(20) finds index 1, keeps bound 1, minus 1 gives 10. lower(10) gives -1,
        // so null.
        int indexOfBound = indexOfBound(obj, false) - 1;
        if (indexOfBound == -1) {
            return null;
        }
        return this.backingList.get(indexOfBound);
    }

    @Override
    public final int size() {
        return this.backingList.size();
    }

    public final ImmutableSortedSetImpl subSetByIndex(int fromIndex, int toIndex) {
        // The full range returns this. An empty or reversed range returns the comparator's empty
        // set instead of a sublist.
        if (fromIndex == 0 && toIndex == this.backingList.size()) {
            return this;
        }
        if (fromIndex < toIndex) {
            return new ImmutableSortedSetImpl(this.backingList.subList(fromIndex, toIndex), this.comparator);
        }
        return ImmutableSortedSetBase.emptySet(this.comparator);
    }

    public final int indexOfBound(Object obj, boolean z) {
        // Throws NullPointerException for a null argument. Returns the count of elements below
        // obj, or at or below it when inclusive. The count comes from binarySearch's index or from
        // its encoded insertion point (~result).
        obj.getClass();
        int binarySearch = Collections.binarySearch(this.backingList, obj, this.comparator);
        return binarySearch >= 0 ? z ? binarySearch + 1 : binarySearch : ~binarySearch;
    }

    /**
     * Returns the index of the first element at or above obj when inclusive, and strictly above it
     * otherwise; the list size means there is none.
     */
    public final int indexOfCeiling(Object obj, boolean z) {
        obj.getClass();
        int binarySearch = Collections.binarySearch(this.backingList, obj, this.comparator);
        if (binarySearch >= 0) {
            return z ? binarySearch : binarySearch + 1;
        }
        return ~binarySearch;
    }
}
