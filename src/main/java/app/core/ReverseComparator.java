/*
 * Comparator that reverses its delegate by swapping the arguments: compare(1, 2) returns
 * delegate.compare(2, 1).
 */
package app.core;

import java.io.Serializable;

public final class ReverseComparator extends BaseComparator implements Serializable {
    public final BaseComparator delegate;

    public ReverseComparator(BaseComparator baseComparator) {
        super(0);
        this.delegate = baseComparator;
    }

    @Override // app.core.BaseComparator
    public final BaseComparator reverse2() {
        // Reversing again returns the delegate itself instead of adding another wrapper layer.
        return this.delegate;
    }

    @Override // app.core.BaseComparator, java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return this.delegate.compare(obj2, obj);
    }

    @Override // java.util.Comparator
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseComparator) {
            // Two reversals are equal when their delegates are equal.
            return this.delegate.equals(((ReverseComparator) obj).delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negating the delegate's hash keeps the hashes of equal wrappers equal, which matches
        // equals.
        return -this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return this.delegate + ".reverse()";
    }
}
