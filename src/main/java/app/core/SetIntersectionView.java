package app.core;

/**
 * The two sets of an intersection view: FilteringIterator walks first in order and keeps what
 * second contains.
 */
public final class SetIntersectionView {
    public Object first;
    public Object second;
}
