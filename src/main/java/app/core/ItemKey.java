package app.core;

/** A document, found by its key. */
public class ItemKey {
    public final Rankable key;

    public ItemKey(Rankable key) {
        this.key = key;
    }
}
