package app.core;

/**
 * Two independent slots, both created together with the pair. As the text context menu's builder
 * (DispatchLambda2 kind 18) it holds the entries added to the menu.
 */
public final class ChannelPair {
    public final Slot first = new Slot();
    public final Slot second = new Slot();
    public final MutableItemList items = new MutableItemList();
}
