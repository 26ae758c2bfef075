package app.core;

/**
 * Two independent slots, both created together with the pair.
 */
public final class ChannelPair {
    public final Slot first = new Slot();
    public final Slot second = new Slot();
}
