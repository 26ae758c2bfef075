/*
 * Wraps an int read as a 32-bit unsigned value. Comparison and printing use unsigned semantics,
 * while equality and hashing use the raw bits.
 */
package app.core;

public final class UnsignedInt implements Comparable {

    public static final UnsignedIntCompanion ORDER = new UnsignedIntCompanion();

    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public int compareTo(Object o) {
        // XOR with MIN_VALUE flips the sign bit, so a signed comparison gives unsigned order. For
        // example, -1 becomes MAX_VALUE and ranks above 1.
        return ComposeHelpers.compare(this.value ^ Integer.MIN_VALUE, ((UnsignedInt) o).value ^ Integer.MIN_VALUE);
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof UnsignedInt) && (this.value == ((UnsignedInt) o).value);
    }

    @Override
    public int hashCode() {

        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {

        // Masking the widened long keeps only the low 32 bits, so -1 prints as 4294967295.
        return String.valueOf(((long) this.value) & 4294967295L);
    }
}
