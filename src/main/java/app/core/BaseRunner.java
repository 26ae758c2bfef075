package app.core;

/**
 * Marker for runners of suspending blocks.
 */
public interface BaseRunner {
}
