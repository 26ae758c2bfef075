/*
 * Extends Loader with two optional callbacks, for item and position changes, that do nothing by
 * default.
 */
package app.core;

public interface PlaybackListener extends Loader {
    default void onItemChanged(PlaybackItem item) {
    }

    default void onPositionChanged(long position) {
    }
}
