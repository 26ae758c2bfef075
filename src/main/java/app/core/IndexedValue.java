/*
 * Pairs a value with an int index, forwarding the kind to Result.
 */
package app.core;

public final class IndexedValue extends Result {
    public final int index;
    public final Object value;

    public IndexedValue(Object value, int index, int kind) {
        super(kind);
        this.value = value;
        this.index = index;
    }
}
