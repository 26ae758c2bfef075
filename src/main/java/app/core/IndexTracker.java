package app.core;

/** Tracks the index of a change still to be handled; DispatchRunnable4 kind 1 clears it (-1 = none). */
public class IndexTracker {
    public int pendingIndex = -1;
}
