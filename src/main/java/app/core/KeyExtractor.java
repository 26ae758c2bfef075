package app.core;

/** Gives the key a document is sorted by. */
public final class KeyExtractor {
    private KeyExtractor() {
    }

    public static Rankable extract(ItemKey item) {
        return item.key;
    }
}
