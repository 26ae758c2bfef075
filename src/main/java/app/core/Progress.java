package app.core;

/**
 * What PlaybackCallbacks.onProgress reports.
 */
public interface Progress {
}
