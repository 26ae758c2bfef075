package app.core;

/** The shared default pointer tracker that TouchTracker reads (each tracker still makes its own). */
public final class DefaultsHolder {
    public static final PointerTracker defaultTracker = new PointerTracker();
}
