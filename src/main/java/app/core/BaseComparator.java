package app.core;

import java.util.Comparator;

/**
 * Comparator base whose reverse2 gives the reversed order.
 */
public abstract class BaseComparator implements Comparator {
    public BaseComparator(int unused) {
    }

    @Override
    public abstract int compare(Object obj, Object obj2);

    public BaseComparator reverse2() {
        return new ReverseComparator(this);
    }
}
