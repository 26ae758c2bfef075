package app.core;

import java.util.Comparator;

/** The bundled Guava copies' natural order: Comparable elements compared by compareTo. */
public final class NaturalOrdering implements Comparator {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    private NaturalOrdering() {
    }

    @Override
    public final int compare(Object left, Object right) {
        left.getClass();
        right.getClass();
        return ((Comparable) left).compareTo(right);
    }
}
