/*
 * Wraps an integer kind that picks between byte and int arrays, and gives the element size and the
 * array length for that kind.
 */
package app.core;

public final class ArrayKind {
    public final int kind;

    public ArrayKind(int i) {
        this.kind = i;
    }

    // Kind 0 describes byte[], any other kind int[]
    public final int bytesPerElement() {
        int i = this.kind;
        // For example, kind 0 gives 1 byte per element, and kind 1 or -3 gives 4 bytes.
        return i != 0 ? 4 : 1;
    }

    /**
     * The array is cast according to kind, so passing an array of the other type throws
     * ClassCastException.
     */
    public final int lengthOf(Object array) {
        switch (this.kind) {
            case 0:
                return  ((byte[]) array).length;
            default:
                return  ((int[]) array).length;
        }
    }
}
