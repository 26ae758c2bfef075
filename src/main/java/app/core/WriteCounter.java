package app.core;

/** Counts the data frames FlowWindow.writeBuffered writes. */
public final class WriteCounter {
    public int count;
}
