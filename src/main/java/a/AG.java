/*
 * Two singleton bounds for ranges of Comparable values. c sorts above any other cut and d sorts
 * below any other cut. Each one writes only its own side's infinity in range text.
 */
package a;

/**
 * The two sentinel cuts: c lies above every value, d below every value.
 */
public final class AG extends CG {
    public static final AG c = new AG(true);
    public static final AG d = new AG(false);
    public final boolean above;

    private AG(boolean above) {
        super("");
        this.above = above;
    }

    @Override
    public final int a(CG that) {
        // Any other cut, including the opposite sentinel, is smaller for c and larger for d. For
        // example, c.a(d) gives 1 and d.a(c) gives -1.
        return that == this ? 0 : (above ? 1 : -1);
    }

    @Override
    public final void b(StringBuilder sb) {
        if (above) {
            throw new AssertionError();
        }
        sb.append("(-\u221e");
    }

    @Override
    public final void c(StringBuilder sb) {
        if (!above) {
            throw new AssertionError();
        }
        sb.append("+\u221e)");
    }

    @Override
    public final Comparable d() {
        // Neither sentinel has an endpoint value, so asking for one always fails.
        throw new IllegalStateException("range unbounded on this side");
    }

    @Override
    public final boolean e(Comparable value) {
        return !above;
    }

    @Override
    public final int hashCode() {
        // An identity hash keeps the two singletons apart, because both are built from the same
        // super argument.
        return System.identityHashCode(this);
    }

    @Override
    public final String toString() {
        return above ? "+\u221e" : "-\u221e";
    }
}
