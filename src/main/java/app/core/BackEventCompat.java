/*
 * Copies the touch position, progress and swipe edge of a platform back gesture event into plain
 * final fields. Each value is read once, through BackEventAccess, when the object is constructed.
 * After that, callers never need the platform event again.
 */
package app.core;

import android.window.BackEvent;
import kotlin.jvm.internal.Intrinsics;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEventCompat(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        float x = BackEventAccess.getTouchX(backEvent);
        float y = BackEventAccess.getTouchY(backEvent);
        float eventProgress = BackEventAccess.getProgress(backEvent);
        int edge = BackEventAccess.getSwipeEdge(backEvent);
        this.touchX = x;
        this.touchY = y;
        this.progress = eventProgress;
        this.swipeEdge = edge;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackEventCompat{touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        // The swipe edge is appended followed by the closing brace. This finishes the same
        // field-by-field layout that the appends above build.
        return StringConcat.appendWithSuffix(sb, this.swipeEdge, '}');
    }
}
