package app.core;

/**
 * An item that PlaybackCallbacks reports as added, removed, updated or selected.
 */
public interface TrackedItem {
}
