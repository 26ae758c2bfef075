package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons built on first use and kept for the later ones. */
public final class IconCache {
    public static ImageVector cast;
    public static ImageVector pause;
    public static ImageVector vpnKey;
    public static ImageVector volumeOff;
    public static ImageVector volumeDown;
    public static ImageVector volumeUp;

    private IconCache() {
    }

    /** Whether the item at index is among the visible ones. */
    public static boolean isIndexVisible(ScrollableList list, int index) {
        return index >= list.firstVisibleIndex() && index <= list.lastVisibleIndex();
    }

    /** Whether a scroll moving forward (or back) has already passed the item at index. */
    public static boolean isPastTarget(boolean forward, ScrollableList list, int index) {
        return forward ? list.firstVisibleIndex() > index : list.firstVisibleIndex() < index;
    }
}
