package app.core;

import android.os.Build;

public abstract class MagnifierSupport {
    public static final PropertyKey magnifierPositionKey = new PropertyKey("MagnifierPositionInRoot");

    /**
     * True only from API level 28 upward.
     */
    public static boolean isMagnifierSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
