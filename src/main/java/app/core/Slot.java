package app.core;

/** One of ChannelPair's two slots; its callers read no member of it. */
public final class Slot {
}
