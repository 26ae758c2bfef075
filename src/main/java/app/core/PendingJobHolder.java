package app.core;

/** Holds a pending job (c); GraphicsLayerUpdate's kind 0 cancels it with the cause that completed its owner and clears it. */
public final class PendingJobHolder {
    public tr c;
}
