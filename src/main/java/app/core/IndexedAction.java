package app.core;

/** An action picked by its index (Defaults holds the first). */
public final class IndexedAction {
    public final int index;

    public IndexedAction(int index) {
        this.index = index;
    }
}
