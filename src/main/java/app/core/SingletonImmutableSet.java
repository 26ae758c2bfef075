/*
 * An immutable set holding exactly one non-null element. Size, membership, hash, array copy, list
 * view, iteration and text all come from that single stored value.
 */
package app.core;

public final class SingletonImmutableSet extends ImmutableSetBase {
    private final transient Object value;

    public SingletonImmutableSet(Object element) {
        // A null element throws NullPointerException from getClass(), so the set never holds null.
        if (element != null) {
            this.value = element;
        } else {
            element.getClass();
            throw null;
        }
    }

    @Override
    public final ImmutableList createAsList() {
        return ImmutableList.of(this.value);
    }

    @Override
    public final boolean contains(Object target) {
        // Membership uses the stored element's equals, with the element on the left side of the
        // comparison.
        return this.value.equals(target);
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        dst[offset] = this.value;
        // Returns the next free index: offset 3 writes dst[3] and returns 4. The array must have
        // room at offset.
        return offset + 1;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int hashCode() {
        // This matches the Set rule that a set's hash is the sum of its elements' hashes, so it
        // equals other one-element sets holding an equal value.
        return this.value.hashCode();
    }

    @Override
    public final ByteIterator createIterator() {
        return new Iterator(this.value);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return "[" + this.value.toString() + "]";
    }
}
