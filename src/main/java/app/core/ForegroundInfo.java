/*
 * Immutable value that pairs a notification id, the Notification to post and a foreground service
 * type. Equality and hashing use all three fields.
 */
package app.core;

import android.app.Notification;

public final class ForegroundInfo {
    public final int foregroundServiceType;
    public final int notificationId;
    public final Notification notification;

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class; the two ints are compared first, and the notification
        // comparison runs only if both match.
        if (o != null && ForegroundInfo.class == o.getClass()) {
            ForegroundInfo other = (ForegroundInfo) o;
            if (notificationId != other.notificationId) {
                return false;
            }
            if (foregroundServiceType != other.foregroundServiceType) {
                return false;
            }
            return notification.equals(other.notification);
        }
        return false;
    }

    public final int hashCode() {
        // Folds the id and type as (id*31 + type)*31 and adds the notification hash: id 1 and type
        // 2 give 33*31 = 1023 plus that hash.
        return notification.hashCode() + (((notificationId * 31) + foregroundServiceType) * 31);
    }

    public final String toString() {
        return "ForegroundInfo{mNotificationId=" + notificationId + ", mForegroundServiceType=" + foregroundServiceType + ", mNotification=" + notification + "}";
    }
}
