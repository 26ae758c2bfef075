package app.core;

import java.util.Iterator;

/**
 * Mode 0 yields the elements the predicate accepts. Mode 1 yields the elements of first that are
 * also in second.
 */
public final class FilteringIterator extends ComputingIterator {
    public final Object source;
    public final int mode;
    public final Iterator iterator;

    public FilteringIterator(SetIntersectionView view) {
        this.mode = 1;
        this.source = view;
        // Order follows first; second is only used for membership checks.
        this.iterator = ((ElementSet) view.first).iterator();
    }

    public FilteringIterator(Iterator it, ElementPredicate predicate) {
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
                        state = 3;
                        return null;
                    }
                    next = it.next();
                } while (!((ElementPredicate) source).apply(next));
                return next;
            }
            default: {
                Object next;
                do {
                    Iterator it = this.iterator;
                    if (!it.hasNext()) {
                        state = 3;
                        return null;
                    }
                    next = it.next();
                } while (!((ElementSet) ((SetIntersectionView) source).second).contains(next));
                return next;
            }
        }
    }
}
