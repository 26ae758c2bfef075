package app.core;

/**
 * Copies source[start, end) into destination from destinationOffset (the ranges may overlap).
 */
public final class ArrayOps {
    private ArrayOps() {
    }

    public static void copyInto(Object[] destination, int destinationOffset, Object[] source, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }
}
