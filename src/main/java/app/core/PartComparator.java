package app.core;

/**
 * One part of a CompoundComparator.
 */
public abstract class PartComparator extends Comparator2 {
    public PartComparator() {
        super(0);
    }
}
