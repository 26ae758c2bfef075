package app.core;

/**
 * Ordering base for comparators built from parts.
 */
public abstract class Comparator2 extends BaseComparator {
    public Comparator2(int unused) {
        super(unused);
    }
}
