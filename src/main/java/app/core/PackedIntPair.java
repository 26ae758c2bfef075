/*
 * Wraps a long holding two 32-bit ints. Static helpers add, subtract, compare and format such
 * packed values without unpacking them into objects.
 */
package app.core;

// Upper 32 bits hold the first value, lower 32 bits the second.
public final class PackedIntPair {
    public final long packedValue;

    public PackedIntPair(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long value, long other) {
        return value == other;
    }

    /**
     * Each half is computed as an int so it wraps within 32 bits, and the lower result is masked
     * so a negative value cannot spill into the upper half: (5, 3) minus (2, 4) gives (3, -1).
     */
    public static final long minus(long value, long other) {
        return (long) ((int) (value >> 32) - (int) (other >> 32)) << 32
                | (int) (value & 0xffffffffL) - (int) (other & 0xffffffffL) & 0xffffffffL;
    }

    public static final long plus(long value, long other) {
        return (long) ((int) (value >> 32) + (int) (other >> 32)) << 32
                | (int) (value & 0xffffffffL) + (int) (other & 0xffffffffL) & 0xffffffffL;
    }

    public static String format(long value) {
        return StringConcat.appendAndClose(new StringBuilder("(").append((int) (value >> 32)).append(", "), (int) (value & 0xffffffffL), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedIntPair) && this.packedValue == ((PackedIntPair) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
