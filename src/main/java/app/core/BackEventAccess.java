/*
 * Static getters that pass a platform BackEvent's touch position, gesture progress and swipe edge
 * straight through, one call each.
 */
package app.core;

import android.window.BackEvent;

/**
 * Reads the fields of a platform back event.
 */
public abstract class BackEventAccess {
    public static float getTouchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public static float getTouchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }

    /**
     * The platform gives progress in the range 0 to 1.
     */
    public static float getProgress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    public static int getSwipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }
}
