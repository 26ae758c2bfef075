/*
 * Immutable holder for a single int index set at construction.
 */
package app.core;

public final class IndexHolder2 {
    public final int index;

    public IndexHolder2(int index) {
        this.index = index;
    }
}
