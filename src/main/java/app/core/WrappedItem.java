package app.core;

/** Wraps a document (ItemKey); LambdaSwitch kind 8 reads its key. */
public final class WrappedItem {
    public final ItemKey item;

    public WrappedItem(ItemKey item) {
        this.item = item;
    }
}
