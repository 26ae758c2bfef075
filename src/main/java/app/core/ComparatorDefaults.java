package app.core;

/** The comparator ConstantsHolder reads first: the natural order of Comparable values. */
public final class ComparatorDefaults {
    public static final Comparator2 COMPARATOR = new Comparator2(0) {
        @Override
        public int compare(Object left, Object right) {
            return ((Comparable) left).compareTo(right);
        }
    };

    private ComparatorDefaults() {
    }
}
