/*
 * Declares playback callbacks for errors, item additions, removals, updates and selection, start,
 * stop and progress, plus a current-position query.
 */
package app.core;

public interface PlaybackCallbacks {

    void onError(PlaybackError error);

    void onItemAdded(TrackedItem t);

    void onItemRemoved(TrackedItem t);

    void onItemUpdated(TrackedItem t);

    void onItemSelected(TrackedItem item);
    void onStart();
    void onStop();
    void onProgress(Progress navigator);
    long getPosition();

}
