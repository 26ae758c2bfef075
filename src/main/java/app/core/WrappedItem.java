package app.core;

/** Wraps a document (ItemKey); LambdaSwitch kind 8 reads its key. */
public final class WrappedItem {
    public ItemKey item;
}
