package app.core;

/** The scheduler a lazy layout's prefetches run on, as its prefetch effect hands it to a Message2. */
public class LayoutSlotState extends EntryPayload {
}
