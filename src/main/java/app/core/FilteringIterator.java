/*
 * Lazily yields a subset of another iteration through Guava's AbstractIterator. In mode 0 it walks
 * a given iterator and returns only the elements the predicate accepts. In mode 1 it walks the
 * view's first set and returns only the elements also contained in its second set. That gives
 * their intersection in the first set's order.
 */
package app.core;

import com.google.common.base.Predicate;
import com.google.common.collect.AbstractIterator;
import java.util.Iterator;
import java.util.Set;

public final class FilteringIterator extends AbstractIterator {
    public final Object source;
    /**
     * Chooses the branch in computeNext: 0 for the predicate constructor, 1 for the intersection
     * view.
     */
    public final int mode;
    public final Iterator iterator;

    public FilteringIterator(SetIntersectionView view) {
        this.mode = 1;
        this.source = view;
        this.iterator = ((Set) view.first).iterator();
    }

    public FilteringIterator(Iterator it, Predicate predicate) {
        this.mode = 0;
        this.iterator = it;
        this.source = predicate;
    }

    @Override
    public final Object computeNext() {
        switch (this.mode) {
            case 0: {
                Object next;
                do {
                    Iterator it = this.iterator;
                    if (!it.hasNext()) {
                        // No elements left: mark the iteration as finished.
                        return endOfData();
                    }
                    next = it.next();
                } while (!((Predicate) source).apply(next));
                return next;
            }
            default: {
                Object next;
                do {
                    Iterator it = this.iterator;
                    if (!it.hasNext()) {
                        return endOfData();
                    }
                    next = it.next();
                } while (!((Set) ((SetIntersectionView) source).second).contains(next));
                return next;
            }
        }
    }
}
