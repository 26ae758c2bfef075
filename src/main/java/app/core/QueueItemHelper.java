/*
 * Static pass-throughs to the platform MediaSession.QueueItem API: one builds a queue item from a
 * description and a queue id, and the others read either value back.
 */
package app.core;

import android.media.MediaDescription;
import android.media.session.MediaSession;

public abstract class QueueItemHelper {
    /**
     * The given id is the value that getQueueId later returns for this item.
     */
    public static MediaSession.QueueItem createQueueItem(MediaDescription mediaDescription, long j) {
        return new MediaSession.QueueItem(mediaDescription, j);
    }

    public static MediaDescription getDescription(MediaSession.QueueItem queueItem) {
        return queueItem.getDescription();
    }

    public static long getQueueId(MediaSession.QueueItem queueItem) {
        return queueItem.getQueueId();
    }
}
